/*
 * Delivers SingleSubscriptionPullPaymentUI objects by calling
 * SmartContractModule.getSingleSubscriptionPullPaymentUI. The constructor and create only record
 * the module, and get passes it to the static helper, which invokes the module method and raises
 * an exception if null comes back. Each get call reaches the module again, since this factory
 * stores no instance.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.SingleSubscriptionPullPaymentUI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartContractModule_GetSingleSubscriptionPullPaymentUIFactory implements Factory<SingleSubscriptionPullPaymentUI> {
  private final SmartContractModule module;

  public SmartContractModule_GetSingleSubscriptionPullPaymentUIFactory(SmartContractModule module) {
    this.module = module;
  }

  @Override
  public SingleSubscriptionPullPaymentUI get() {
    return getSingleSubscriptionPullPaymentUI(module);
  }

  public static SmartContractModule_GetSingleSubscriptionPullPaymentUIFactory create(
      SmartContractModule module) {
    return new SmartContractModule_GetSingleSubscriptionPullPaymentUIFactory(module);
  }

  public static SingleSubscriptionPullPaymentUI getSingleSubscriptionPullPaymentUI(
      SmartContractModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSingleSubscriptionPullPaymentUI());
  }
}
