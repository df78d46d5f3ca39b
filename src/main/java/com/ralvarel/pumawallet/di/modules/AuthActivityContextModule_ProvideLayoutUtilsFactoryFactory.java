/*
 * Factory for BinderLayoutUtils that defers to the module on every call; it caches nothing, so
 * each get() builds a new BinderLayoutUtils around the module's context.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.utils.binding.BinderLayoutUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthActivityContextModule_ProvideLayoutUtilsFactoryFactory implements Factory<BinderLayoutUtils> {
  private final AuthActivityContextModule module;

  public AuthActivityContextModule_ProvideLayoutUtilsFactoryFactory(AuthActivityContextModule module) {
    this.module = module;
  }

  @Override
  public BinderLayoutUtils get() {
    // Any reuse of a single instance has to come from outside this class, since nothing here keeps
    // the previous result.
    return provideLayoutUtilsFactory(module);
  }

  public static AuthActivityContextModule_ProvideLayoutUtilsFactoryFactory create(
      AuthActivityContextModule module) {
    return new AuthActivityContextModule_ProvideLayoutUtilsFactoryFactory(module);
  }

  public static BinderLayoutUtils provideLayoutUtilsFactory(AuthActivityContextModule instance) {
    // The null check turns a null result from the module into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutUtilsFactory());
  }
}
