/*
 * Supplies SubscriptionPullPaymentUI to Dagger by calling the SmartContractModule's
 * getSubscriptionPullPaymentUI on every get(). The constructor and create() only store the module.
 * The static helper makes the actual call, so get() and callers holding just a module run the same
 * null check.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.SubscriptionPullPaymentUI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartContractModule_GetSubscriptionPullPaymentUIFactory implements Factory<SubscriptionPullPaymentUI> {
  private final SmartContractModule module;

  public SmartContractModule_GetSubscriptionPullPaymentUIFactory(SmartContractModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionPullPaymentUI get() {
    return getSubscriptionPullPaymentUI(module);
  }

  public static SmartContractModule_GetSubscriptionPullPaymentUIFactory create(
      SmartContractModule module) {
    return new SmartContractModule_GetSubscriptionPullPaymentUIFactory(module);
  }

  public static SubscriptionPullPaymentUI getSubscriptionPullPaymentUI(SmartContractModule instance) {
    // Throws a NullPointerException rather than handing out null if the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.getSubscriptionPullPaymentUI());
  }
}
