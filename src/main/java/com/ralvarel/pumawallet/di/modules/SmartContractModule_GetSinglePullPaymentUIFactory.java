/*
 * Exposes SmartContractModule.getSinglePullPaymentUI as a Factory for SinglePullPaymentUI. The get
 * method hands the stored module to the static getSinglePullPaymentUI, which calls the module
 * method and makes checkNotNullFromProvides throw if it returned null. The class caches nothing,
 * so whether one UI object is reused depends on how the binding is scoped.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.SinglePullPaymentUI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartContractModule_GetSinglePullPaymentUIFactory implements Factory<SinglePullPaymentUI> {
  private final SmartContractModule module;

  public SmartContractModule_GetSinglePullPaymentUIFactory(SmartContractModule module) {
    this.module = module;
  }

  @Override
  public SinglePullPaymentUI get() {
    return getSinglePullPaymentUI(module);
  }

  public static SmartContractModule_GetSinglePullPaymentUIFactory create(SmartContractModule module) {
    return new SmartContractModule_GetSinglePullPaymentUIFactory(module);
  }

  public static SinglePullPaymentUI getSinglePullPaymentUI(SmartContractModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSinglePullPaymentUI());
  }
}
