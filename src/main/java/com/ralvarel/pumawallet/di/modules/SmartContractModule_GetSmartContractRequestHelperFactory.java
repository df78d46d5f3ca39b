/*
 * Serves SmartContractMainPaymentProvider objects from
 * SmartContractModule.getSmartContractRequestHelper, so the factory and method names speak of a
 * request helper while the type produced is the payment provider. The get method passes the saved
 * module to the static helper, which calls the module method and throws if the result is null.
 * Nothing is cached.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.controllers.smartcontractpresenters.extenders.SmartContractMainPaymentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartContractModule_GetSmartContractRequestHelperFactory implements Factory<SmartContractMainPaymentProvider> {
  private final SmartContractModule module;

  public SmartContractModule_GetSmartContractRequestHelperFactory(SmartContractModule module) {
    this.module = module;
  }

  @Override
  public SmartContractMainPaymentProvider get() {
    return getSmartContractRequestHelper(module);
  }

  public static SmartContractModule_GetSmartContractRequestHelperFactory create(
      SmartContractModule module) {
    return new SmartContractModule_GetSmartContractRequestHelperFactory(module);
  }

  public static SmartContractMainPaymentProvider getSmartContractRequestHelper(
      SmartContractModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSmartContractRequestHelper());
  }
}
