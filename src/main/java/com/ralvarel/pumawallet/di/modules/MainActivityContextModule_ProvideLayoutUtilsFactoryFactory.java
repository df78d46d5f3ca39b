/*
 * Factory for BinderLayoutUtils from MainActivityContextModule; each get() has the module build a
 * new BinderLayoutUtils around the MainActivity it stores as context.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.utils.binding.BinderLayoutUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityContextModule_ProvideLayoutUtilsFactoryFactory implements Factory<BinderLayoutUtils> {
  private final MainActivityContextModule module;

  public MainActivityContextModule_ProvideLayoutUtilsFactoryFactory(
      MainActivityContextModule module) {
    this.module = module;
  }

  @Override
  public BinderLayoutUtils get() {
    // This class keeps no instance, so callers that need one shared object per activity must cache
    // it themselves.
    return provideLayoutUtilsFactory(module);
  }

  public static MainActivityContextModule_ProvideLayoutUtilsFactoryFactory create(
      MainActivityContextModule module) {
    return new MainActivityContextModule_ProvideLayoutUtilsFactoryFactory(module);
  }

  public static BinderLayoutUtils provideLayoutUtilsFactory(MainActivityContextModule instance) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutUtilsFactory());
  }
}
