/*
 * Factory for the @ActivityContext Context of BaseActivityContextModule; each get() returns the
 * module's context field, which the constructor sets to the activity.
 */
package com.ralvarel.pumawallet.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityContextModule_ProvideContextFactory implements Factory<Context> {
  private final BaseActivityContextModule module;

  public BaseActivityContextModule_ProvideContextFactory(BaseActivityContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static BaseActivityContextModule_ProvideContextFactory create(
      BaseActivityContextModule module) {
    return new BaseActivityContextModule_ProvideContextFactory(module);
  }

  public static Context provideContext(BaseActivityContextModule instance) {
    // checkNotNullFromProvides rejects a null context with NullPointerException at request time.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
