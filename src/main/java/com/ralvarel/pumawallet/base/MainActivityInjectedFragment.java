/*
 * Serves as the base for fragments hosted by the main activity, whose presenters, API providers,
 * payment UI controllers, helpers and MainActivity instance arrive through field injection.
 * onAttach first runs the parent setup and then injects through the application's
 * MainActivityComponent, only when an activity is attached. The injected fields stay null until
 * that point, so subclasses may use them only from onAttach onward.
 */
package com.ralvarel.pumawallet.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.apiproviders.AddCurrencyApiProvider;
import com.ralvarel.pumawallet.apiproviders.ContractsFragmentApiProvider;
import com.ralvarel.pumawallet.apiproviders.RefundsApiProvider;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.SinglePullPaymentUI;
import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.SingleSubscriptionPullPaymentUI;
import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.SubscriptionPullPaymentUI;
import com.ralvarel.pumawallet.controllers.BannersPresenter;
import com.ralvarel.pumawallet.controllers.BuyCryptoPresenter;
import com.ralvarel.pumawallet.controllers.HomeFragmentPresenter;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsController;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsPresenter;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractTransactionPresenter;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.extenders.SmartContractMainPaymentProvider;
import com.ralvarel.pumawallet.di.component.MainActivityComponent;
import com.ralvarel.pumawallet.helpers.ContractHelper;
import com.ralvarel.pumawallet.helpers.MainActivityHelper;
import com.ralvarel.pumawallet.utils.TokenValidations;

import javax.inject.Inject;

public abstract class MainActivityInjectedFragment extends BaseActivityInjectedFragment {

    /**
     * Field injection through javax.inject needs these fields to be non-private. They are filled
     * only by the inject call in onAttach.
     */
    @Inject
    protected AddCurrencyApiProvider addCurrencyApiProvider;
    @Inject
    protected BannersPresenter bannersPresenter;
    @Inject
    protected BuyCryptoPresenter buyCryptoPresenter;
    @Inject
    protected ContractsFragmentApiProvider contractsFragmentApiProvider;
    @Inject
    protected SinglePullPaymentUI singlePullPaymentUI;
    @Inject
    protected SubscriptionPullPaymentUI subscriptionPullPaymentUI;
    @Inject
    protected SingleSubscriptionPullPaymentUI singleSubscriptionPullPaymentUI;
    @Inject
    protected TokenValidations tokenValidations;
    @Inject
    protected HomeFragmentPresenter homeFragmentPresenter;
    @Inject
    protected MainActivity mainActivity;
    @Inject
    protected ContractHelper contractHelper;
    @Inject
    protected MainActivityHelper mainActivityHelper;
    @Inject
    protected RefundsApiProvider refundsApiProvider;
    @Inject
    protected SmartContractDetailsPresenter smartContractDetailsPresenter;

    @Inject
    protected SmartContractMainPaymentProvider smartContractMainPaymentProvider;

    @Inject
    protected SmartContractDetailsController smartContractDetailsController;

    @Inject
    protected SmartContractTransactionPresenter smartContractTransactionPresenter;

    protected MainActivityComponent getMainActivityComponent() {
        // Returns null while no activity is attached; otherwise it returns the component held by
        // MainApplication.
        return getBaseActivity() == null ?
                null : MainApplication.getInstance().getMainActivityComponent();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection comes after the parent onAttach, so the parent setup has run and getActivity()
        // is already set.
        super.onAttach(context);
        // The guard skips injection rather than calling inject on a null component.
        if (getMainActivityComponent() != null) {
            getMainActivityComponent().inject(this);
        }
    }
}
