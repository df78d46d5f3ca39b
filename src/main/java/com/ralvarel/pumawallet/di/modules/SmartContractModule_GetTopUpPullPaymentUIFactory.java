/*
 * Dagger factory for TopUpPullPaymentUI that forwards each get() to the stored
 * SmartContractModule's getTopUpPullPaymentUI through the static helper. The module is captured
 * once at construction and never replaced.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.TopUpPullPaymentUI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartContractModule_GetTopUpPullPaymentUIFactory implements Factory<TopUpPullPaymentUI> {
  private final SmartContractModule module;

  public SmartContractModule_GetTopUpPullPaymentUIFactory(SmartContractModule module) {
    this.module = module;
  }

  @Override
  public TopUpPullPaymentUI get() {
    return getTopUpPullPaymentUI(module);
  }

  public static SmartContractModule_GetTopUpPullPaymentUIFactory create(
      SmartContractModule module) {
    return new SmartContractModule_GetTopUpPullPaymentUIFactory(module);
  }

  public static TopUpPullPaymentUI getTopUpPullPaymentUI(SmartContractModule instance) {
    // A null from the module method stops here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.getTopUpPullPaymentUI());
  }
}
