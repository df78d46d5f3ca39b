/*
 * Wraps PresenterModule.getBannersPresenter as a Factory: get delegates to the static
 * getBannersPresenter, which calls the module method and throws through checkNotNullFromProvides
 * if that method returns null. The factory holds only the module reference and asks the module for
 * a presenter on every get.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.controllers.BannersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_GetBannersPresenterFactory implements Factory<BannersPresenter> {
  private final PresenterModule module;

  public PresenterModule_GetBannersPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public BannersPresenter get() {
    return getBannersPresenter(module);
  }

  public static PresenterModule_GetBannersPresenterFactory create(PresenterModule module) {
    return new PresenterModule_GetBannersPresenterFactory(module);
  }

  public static BannersPresenter getBannersPresenter(PresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBannersPresenter());
  }
}
