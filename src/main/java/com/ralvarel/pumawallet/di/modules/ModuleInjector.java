/*
 * Base class whose constructor injects an application Context, API service, wallet manager, Gson
 * and the application into protected fields for subclasses.
 */
package com.ralvarel.pumawallet.di.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.di.ApplicationContext;
import com.ralvarel.pumawallet.net.servers.ApiService;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;

import javax.inject.Inject;

public class ModuleInjector {

    @Inject
    @ApplicationContext
    protected Context context;
    @Inject
    protected ApiService apiService;
    @Inject
    protected WalletManager walletManager;
    @Inject
    protected Gson gson;
    @Inject
    protected MainApplication mainApplication;

    public ModuleInjector() {
        // Uses the base-activity component, not the main-activity one, so only that component has
        // to exist at construction.
        MainApplication.getInstance().getBaseActivityComponent().inject(this);
    }
}
