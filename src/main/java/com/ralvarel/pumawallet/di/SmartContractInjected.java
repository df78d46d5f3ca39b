/*
 * Fills its wallet manager, API service and main activity fields by asking the application's
 * main-activity component to inject this object while it is being constructed.
 */
package com.ralvarel.pumawallet.di;

import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.net.servers.ApiService;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;

import javax.inject.Inject;

public class SmartContractInjected {

    @Inject
    protected WalletManager walletManager;
    @Inject
    protected ApiService service;
    @Inject
    protected MainActivity mainActivity;

    public SmartContractInjected() {
        // MainApplication.getInstance() and its main-activity component must already be available
        // when any instance is created, because injection happens here rather than later.
        MainApplication.getInstance().getMainActivityComponent().inject(this);

    }

}
