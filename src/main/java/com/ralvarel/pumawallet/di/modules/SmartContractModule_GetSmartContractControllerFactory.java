/*
 * Turns SmartContractModule.getSmartContractController into a Factory for
 * SmartContractDetailsController, though the method name leaves out the word details. The get
 * method forwards to the static getSmartContractController, which calls the module and rejects a
 * null result through checkNotNullFromProvides. The factory stores only the module and builds
 * nothing before get is called.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartContractModule_GetSmartContractControllerFactory implements Factory<SmartContractDetailsController> {
  private final SmartContractModule module;

  public SmartContractModule_GetSmartContractControllerFactory(SmartContractModule module) {
    this.module = module;
  }

  @Override
  public SmartContractDetailsController get() {
    return getSmartContractController(module);
  }

  public static SmartContractModule_GetSmartContractControllerFactory create(
      SmartContractModule module) {
    return new SmartContractModule_GetSmartContractControllerFactory(module);
  }

  public static SmartContractDetailsController getSmartContractController(
      SmartContractModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSmartContractController());
  }
}
