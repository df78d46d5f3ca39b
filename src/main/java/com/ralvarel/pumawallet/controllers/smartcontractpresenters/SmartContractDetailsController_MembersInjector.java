/*
 * Dagger members injector that fills the five @Inject fields of SmartContractDetailsController.
 * Each dependency arrives through its own Provider, passed either to the constructor or to the
 * static create factory. On each call, injectMembers takes one instance from every provider and
 * assigns it through the matching static inject method. Those methods can write the
 * package-private fields directly because this class shares the controller's package.
 */
package com.ralvarel.pumawallet.controllers.smartcontractpresenters;

import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.SinglePullPaymentUI;
import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.SingleSubscriptionPullPaymentUI;
import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.SubscriptionPullPaymentUI;
import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.TopUpPullPaymentUI;
import com.ralvarel.pumawallet.helpers.ContractHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * It stores providers rather than instances, so whether each injectMembers call gets a fresh or a
 * shared object depends on how each provider is bound.
 */
public final class SmartContractDetailsController_MembersInjector implements MembersInjector<SmartContractDetailsController> {
  private final Provider<SinglePullPaymentUI> singlePullPaymentUIProvider;

  private final Provider<SubscriptionPullPaymentUI> subscriptionPullPaymentUIProvider;

  private final Provider<SingleSubscriptionPullPaymentUI> singleSubscriptionPullPaymentUIProvider;

  private final Provider<TopUpPullPaymentUI> topUpPullPaymentUIProvider;

  private final Provider<ContractHelper> contractHelperProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public SmartContractDetailsController_MembersInjector(
      Provider<SinglePullPaymentUI> singlePullPaymentUIProvider,
      Provider<SubscriptionPullPaymentUI> subscriptionPullPaymentUIProvider,
      Provider<SingleSubscriptionPullPaymentUI> singleSubscriptionPullPaymentUIProvider,
      Provider<TopUpPullPaymentUI> topUpPullPaymentUIProvider,
      Provider<ContractHelper> contractHelperProvider) {
    this.singlePullPaymentUIProvider = singlePullPaymentUIProvider;
    this.subscriptionPullPaymentUIProvider = subscriptionPullPaymentUIProvider;
    this.singleSubscriptionPullPaymentUIProvider = singleSubscriptionPullPaymentUIProvider;
    this.topUpPullPaymentUIProvider = topUpPullPaymentUIProvider;
    this.contractHelperProvider = contractHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SmartContractDetailsController> create(
      Provider<SinglePullPaymentUI> singlePullPaymentUIProvider,
      Provider<SubscriptionPullPaymentUI> subscriptionPullPaymentUIProvider,
      Provider<SingleSubscriptionPullPaymentUI> singleSubscriptionPullPaymentUIProvider,
      Provider<TopUpPullPaymentUI> topUpPullPaymentUIProvider,
      Provider<ContractHelper> contractHelperProvider) {
    return new SmartContractDetailsController_MembersInjector(singlePullPaymentUIProvider, subscriptionPullPaymentUIProvider, singleSubscriptionPullPaymentUIProvider, topUpPullPaymentUIProvider, contractHelperProvider);
  }

  /**
   * Calls get once on each provider and assigns the result in a fixed order, with ContractHelper
   * last. If a provider throws, the fields after it keep their previous values.
   */
  @Override
  public void injectMembers(SmartContractDetailsController instance) {
    injectSinglePullPaymentUI(instance, singlePullPaymentUIProvider.get());
    injectSubscriptionPullPaymentUI(instance, subscriptionPullPaymentUIProvider.get());
    injectSingleSubscriptionPullPaymentUI(instance, singleSubscriptionPullPaymentUIProvider.get());
    injectTopUpPullPaymentUI(instance, topUpPullPaymentUIProvider.get());
    injectContractHelper(instance, contractHelperProvider.get());
  }

  /**
   * Each static inject method is a single field assignment that can also be called on its own to
   * set one dependency. The annotation records which controller field it writes.
   */
  @InjectedFieldSignature("com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsController.singlePullPaymentUI")
  public static void injectSinglePullPaymentUI(SmartContractDetailsController instance,
      SinglePullPaymentUI singlePullPaymentUI) {
    instance.singlePullPaymentUI = singlePullPaymentUI;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsController.subscriptionPullPaymentUI")
  public static void injectSubscriptionPullPaymentUI(SmartContractDetailsController instance,
      SubscriptionPullPaymentUI subscriptionPullPaymentUI) {
    instance.subscriptionPullPaymentUI = subscriptionPullPaymentUI;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsController.singleSubscriptionPullPaymentUI")
  public static void injectSingleSubscriptionPullPaymentUI(SmartContractDetailsController instance,
      SingleSubscriptionPullPaymentUI singleSubscriptionPullPaymentUI) {
    instance.singleSubscriptionPullPaymentUI = singleSubscriptionPullPaymentUI;
  }

  @InjectedFieldSignature("com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsController.topUpPullPaymentUI")
  public static void injectTopUpPullPaymentUI(SmartContractDetailsController instance,
      TopUpPullPaymentUI topUpPullPaymentUI) {
    instance.topUpPullPaymentUI = topUpPullPaymentUI;
  }

  /**
   * Without this helper, currentContractType returns null through its catch and
   * updateAmountPerSocket throws; only getToPmaAmount checks it for null.
   */
  @InjectedFieldSignature("com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsController.contractHelper")
  public static void injectContractHelper(SmartContractDetailsController instance,
      ContractHelper contractHelper) {
    instance.contractHelper = contractHelper;
  }
}
