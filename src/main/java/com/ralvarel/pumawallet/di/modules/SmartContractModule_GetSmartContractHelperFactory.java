/*
 * Provides ContractHelper through SmartContractModule.getSmartContractHelper, even though the
 * factory is named for a smart contract helper. The get method delegates to the static method,
 * which calls the module and throws if it returns null. Only the module reference is kept between
 * calls.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.helpers.ContractHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartContractModule_GetSmartContractHelperFactory implements Factory<ContractHelper> {
  private final SmartContractModule module;

  public SmartContractModule_GetSmartContractHelperFactory(SmartContractModule module) {
    this.module = module;
  }

  @Override
  public ContractHelper get() {
    return getSmartContractHelper(module);
  }

  public static SmartContractModule_GetSmartContractHelperFactory create(SmartContractModule module) {
    return new SmartContractModule_GetSmartContractHelperFactory(module);
  }

  public static ContractHelper getSmartContractHelper(SmartContractModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSmartContractHelper());
  }
}
