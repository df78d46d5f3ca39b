/*
 * Wraps SmartContractModule.getSmartContractTransactionPresenter so Dagger can obtain
 * SmartContractTransactionPresenter instances through the Factory interface. The only state is the
 * module given to the constructor or to create. The get method hands it to the static helper,
 * which calls the module method and lets checkNotNullFromProvides throw on a null result, and each
 * get call triggers a fresh module call.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractTransactionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartContractModule_GetSmartContractTransactionPresenterFactory implements Factory<SmartContractTransactionPresenter> {
  private final SmartContractModule module;

  public SmartContractModule_GetSmartContractTransactionPresenterFactory(SmartContractModule module) {
    this.module = module;
  }

  @Override
  public SmartContractTransactionPresenter get() {
    return getSmartContractTransactionPresenter(module);
  }

  public static SmartContractModule_GetSmartContractTransactionPresenterFactory create(
      SmartContractModule module) {
    return new SmartContractModule_GetSmartContractTransactionPresenterFactory(module);
  }

  public static SmartContractTransactionPresenter getSmartContractTransactionPresenter(
      SmartContractModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSmartContractTransactionPresenter());
  }
}
