/*
 * Supplies SmartContractDetailsPresenter by calling SmartContractModule.getSmartContractPresenter,
 * whose name leaves out the word details. The static getSmartContractPresenter makes the call and
 * adds a null check that throws on null, and get uses it with the module captured at construction.
 * No presenter is held here between calls.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartContractModule_GetSmartContractPresenterFactory implements Factory<SmartContractDetailsPresenter> {
  private final SmartContractModule module;

  public SmartContractModule_GetSmartContractPresenterFactory(SmartContractModule module) {
    this.module = module;
  }

  @Override
  public SmartContractDetailsPresenter get() {
    return getSmartContractPresenter(module);
  }

  public static SmartContractModule_GetSmartContractPresenterFactory create(
      SmartContractModule module) {
    return new SmartContractModule_GetSmartContractPresenterFactory(module);
  }

  public static SmartContractDetailsPresenter getSmartContractPresenter(
      SmartContractModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSmartContractPresenter());
  }
}
