/*
 * Factory for BinderLayoutUtils from BaseActivityContextModule; each get() calls the module, which
 * constructs a fresh BinderLayoutUtils around its context, so two calls yield two distinct
 * objects.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.utils.binding.BinderLayoutUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityContextModule_ProvideLayoutUtilsFactoryFactory implements Factory<BinderLayoutUtils> {
  private final BaseActivityContextModule module;

  public BaseActivityContextModule_ProvideLayoutUtilsFactoryFactory(
      BaseActivityContextModule module) {
    this.module = module;
  }

  @Override
  public BinderLayoutUtils get() {
    // Any sharing of one instance must be arranged by the code that holds this factory; nothing
    // here caches.
    return provideLayoutUtilsFactory(module);
  }

  public static BaseActivityContextModule_ProvideLayoutUtilsFactoryFactory create(
      BaseActivityContextModule module) {
    return new BaseActivityContextModule_ProvideLayoutUtilsFactoryFactory(module);
  }

  public static BinderLayoutUtils provideLayoutUtilsFactory(BaseActivityContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutUtilsFactory());
  }
}
