/*
 * Application-wide singleton Dagger component built from the context and utility modules. Its
 * provision methods expose the application, the application Context, the wallet manager, Gson and
 * a Glide recycler to the components that depend on it. Its inject methods fill the fields of
 * several list adapters.
 */
package com.ralvarel.pumawallet.di.component;

import android.content.Context;

import com.google.gson.Gson;
import com.ralvarel.pumawallet.adapters.AddCurrencyAdapter;
import com.ralvarel.pumawallet.adapters.ContractsAdapter;
import com.ralvarel.pumawallet.adapters.PaymentAdapter;
import com.ralvarel.pumawallet.adapters.TokenAdapter;
import com.ralvarel.pumawallet.adapters.TransactionHistoryAdapter;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.di.ApplicationContext;
import com.ralvarel.pumawallet.di.modules.ContextModule;
import com.ralvarel.pumawallet.di.modules.UtilityModule;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.utils.recycler.GlideCryptoRecycler;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ContextModule.class, UtilityModule.class})
public interface AppComponent {

    MainApplication application();

    // The qualifier selects the application Context rather than an activity one.
    @ApplicationContext
    Context context();

    WalletManager walletManager();

    Gson gson();

    GlideCryptoRecycler glideCryptoRecycler();

    // Members-injection methods: the caller passes an adapter it has already created, and the
    // component writes that adapter's injectable fields.
    void inject(AddCurrencyAdapter addCurrencyAdapter);

    void inject(ContractsAdapter adapter);

    void inject(PaymentAdapter adapter);

    void inject(TokenAdapter adapter);

    void inject(TransactionHistoryAdapter adapter);

    void inject(GlideCryptoRecycler adapter);
}
