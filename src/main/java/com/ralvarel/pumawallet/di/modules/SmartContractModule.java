/*
 * Lists the providers for smart contract objects: four pull payment UI types, a details
 * controller, a details presenter, a transaction presenter, a payment provider and a
 * ContractHelper. Every method calls a no-argument constructor and takes no parameters, so none of
 * these objects receives anything from the graph when it is built. All nine are marked
 * ActivityScope, so Dagger holds one of each per scoped component.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.SinglePullPaymentUI;
import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.SingleSubscriptionPullPaymentUI;
import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.SubscriptionPullPaymentUI;
import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.TopUpPullPaymentUI;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsController;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsPresenter;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractTransactionPresenter;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.extenders.SmartContractMainPaymentProvider;
import com.ralvarel.pumawallet.di.ActivityScope;
import com.ralvarel.pumawallet.helpers.ContractHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class SmartContractModule {

    @Provides
    @ActivityScope
    SinglePullPaymentUI getSinglePullPaymentUI() {
        return new SinglePullPaymentUI();
    }

    @Provides
    @ActivityScope
    SingleSubscriptionPullPaymentUI getSingleSubscriptionPullPaymentUI() {
        return new SingleSubscriptionPullPaymentUI();
    }

    @Provides
    @ActivityScope
    SmartContractDetailsController getSmartContractController() {
        return new SmartContractDetailsController();
    }

    @Provides
    @ActivityScope
    ContractHelper getSmartContractHelper() {
        return new ContractHelper();
    }

    @Provides
    @ActivityScope
    SmartContractDetailsPresenter getSmartContractPresenter() {
        return new SmartContractDetailsPresenter();
    }

    @Provides
    @ActivityScope
    SmartContractMainPaymentProvider getSmartContractRequestHelper() {
        return new SmartContractMainPaymentProvider();
    }

    @Provides
    @ActivityScope
    SmartContractTransactionPresenter getSmartContractTransactionPresenter() {
        return new SmartContractTransactionPresenter();
    }

    @Provides
    @ActivityScope
    SubscriptionPullPaymentUI getSubscriptionPullPaymentUI() {
        return new SubscriptionPullPaymentUI();
    }

    @Provides
    @ActivityScope
    TopUpPullPaymentUI getTopUpPullPaymentUI() {
        return new TopUpPullPaymentUI();
    }
}
