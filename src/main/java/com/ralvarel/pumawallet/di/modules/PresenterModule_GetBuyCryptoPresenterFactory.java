/*
 * Adapts PresenterModule.getBuyCryptoPresenter to Dagger's Factory interface. The get method
 * routes through the static helper, which asks the stored module for a presenter and rejects a
 * null result with an exception. No presenter is cached, so each get returns whatever the module
 * method returns at that moment.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.controllers.BuyCryptoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_GetBuyCryptoPresenterFactory implements Factory<BuyCryptoPresenter> {
  private final PresenterModule module;

  public PresenterModule_GetBuyCryptoPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public BuyCryptoPresenter get() {
    return getBuyCryptoPresenter(module);
  }

  public static PresenterModule_GetBuyCryptoPresenterFactory create(PresenterModule module) {
    return new PresenterModule_GetBuyCryptoPresenterFactory(module);
  }

  public static BuyCryptoPresenter getBuyCryptoPresenter(PresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBuyCryptoPresenter());
  }
}
