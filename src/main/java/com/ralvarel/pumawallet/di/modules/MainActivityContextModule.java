/*
 * Dagger module supplying MainActivity-bound dependencies: the activity, the same object as an
 * @ActivityContext Context, a BinderLayoutUtils built on it, three API providers, a
 * MainActivityHelper, and two helpers with no scope. WalletManager is taken as a parameter but not
 * bound here, so the component using this module has to get it from another module.
 */
package com.ralvarel.pumawallet.di.modules;

import android.content.Context;

import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.apiproviders.AddCurrencyApiProvider;
import com.ralvarel.pumawallet.apiproviders.ContractsFragmentApiProvider;
import com.ralvarel.pumawallet.apiproviders.RefundsApiProvider;
import com.ralvarel.pumawallet.di.ActivityContext;
import com.ralvarel.pumawallet.di.ActivityScope;
import com.ralvarel.pumawallet.helpers.MainActivityHelper;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.utils.NumericParser;
import com.ralvarel.pumawallet.utils.TokenValidations;
import com.ralvarel.pumawallet.utils.binding.BinderLayoutUtils;

import dagger.Provides;

@dagger.Module
public class MainActivityContextModule {

    public Context context;
    private final MainActivity mainActivity;

    public MainActivityContextModule(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        // Using the activity as the context ties BinderLayoutUtils to this activity.
        this.context = mainActivity;
    }

    @ActivityScope
    @Provides
    MainActivity provideActivity() {
        return mainActivity;
    }

    @ActivityScope
    @Provides
    @ActivityContext
    Context provideContext() {
        return context;
    }

    @ActivityScope
    @Provides
    BinderLayoutUtils provideLayoutUtilsFactory() {
        return new BinderLayoutUtils(context);
    }

    /**
     * No scope annotation, so every request builds a new NumericParser; the same holds for
     * TokenValidations below.
     */
    @Provides
    NumericParser numericParser() {
        return new NumericParser();
    }

    @Provides
    TokenValidations provideTokenValidation() {
        return new TokenValidations();
    }

    @ActivityScope
    @Provides
    ContractsFragmentApiProvider provideContractsFragmentApiProvider() {
        return new ContractsFragmentApiProvider();
    }

    @ActivityScope
    @Provides
    RefundsApiProvider provideRefundsApiProvider() {
        return new RefundsApiProvider();
    }

    @ActivityScope
    @Provides
    AddCurrencyApiProvider provideAddCurrencyApiProvider() {
        return new AddCurrencyApiProvider();
    }

    @ActivityScope
    @Provides
    MainActivityHelper provideMainActivityHelper(WalletManager walletManager) {
        return new MainActivityHelper(walletManager);
    }
}
