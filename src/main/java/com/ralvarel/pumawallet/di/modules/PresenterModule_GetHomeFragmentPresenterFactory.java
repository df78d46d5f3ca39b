/*
 * Supplies HomeFragmentPresenter instances by delegating to
 * PresenterModule.getHomeFragmentPresenter. The static getHomeFragmentPresenter can be used
 * without a factory object, and get simply passes the module held since construction. A null from
 * the module is turned into an exception, and nothing is kept between calls.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.controllers.HomeFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_GetHomeFragmentPresenterFactory implements Factory<HomeFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_GetHomeFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public HomeFragmentPresenter get() {
    return getHomeFragmentPresenter(module);
  }

  public static PresenterModule_GetHomeFragmentPresenterFactory create(PresenterModule module) {
    return new PresenterModule_GetHomeFragmentPresenterFactory(module);
  }

  public static HomeFragmentPresenter getHomeFragmentPresenter(PresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getHomeFragmentPresenter());
  }
}
