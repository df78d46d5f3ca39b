/*
 * Base class whose constructor fills its protected fields from the main-activity Dagger component.
 * Subclasses can then use the wallet manager, API service, smart-contract presenter and
 * controller, payment provider, parser, binder utils and the activity itself once construction
 * returns.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsController;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsPresenter;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.extenders.SmartContractMainPaymentProvider;
import com.ralvarel.pumawallet.net.servers.ApiService;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.utils.NumericParser;
import com.ralvarel.pumawallet.utils.binding.BinderLayoutUtils;

import javax.inject.Inject;

public class MainActivityModuleInjector {

    @Inject
    protected WalletManager walletManager;
    @Inject
    protected ApiService apiService;
    @Inject
    protected BinderLayoutUtils binderLayoutUtils;
    @Inject
    protected SmartContractDetailsPresenter smartContractDetailsPresenter;
    @Inject
    protected SmartContractDetailsController smartContractDetailsController;
    @Inject
    protected SmartContractMainPaymentProvider smartContractMainPaymentProvider;
    @Inject
    protected NumericParser numericParser;
    @Inject
    protected MainActivity mainActivity;

    public MainActivityModuleInjector() {
        // This runs inside the constructor, so the application instance and its main-activity
        // component must exist before any instance is created. Subclass constructor bodies see the
        // fields already set.
        MainApplication.getInstance().getMainActivityComponent().inject(this);
    }
}
