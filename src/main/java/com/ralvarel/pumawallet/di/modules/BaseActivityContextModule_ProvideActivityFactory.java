/*
 * Factory for the BaseActivity binding: get() and the static provideActivity both read the
 * module's final activity field, so they return the object passed to the module's constructor.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityContextModule_ProvideActivityFactory implements Factory<BaseActivity> {
  private final BaseActivityContextModule module;

  public BaseActivityContextModule_ProvideActivityFactory(BaseActivityContextModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return provideActivity(module);
  }

  public static BaseActivityContextModule_ProvideActivityFactory create(
      BaseActivityContextModule module) {
    return new BaseActivityContextModule_ProvideActivityFactory(module);
  }

  public static BaseActivity provideActivity(BaseActivityContextModule instance) {
    // A null activity surfaces here as NullPointerException rather than reaching the injected
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
