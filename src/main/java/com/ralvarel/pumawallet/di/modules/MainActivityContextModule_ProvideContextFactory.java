/*
 * Factory for the @ActivityContext Context of MainActivityContextModule; each get() returns the
 * module's context field, which the constructor set to the MainActivity.
 */
package com.ralvarel.pumawallet.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityContextModule_ProvideContextFactory implements Factory<Context> {
  private final MainActivityContextModule module;

  public MainActivityContextModule_ProvideContextFactory(MainActivityContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static MainActivityContextModule_ProvideContextFactory create(
      MainActivityContextModule module) {
    return new MainActivityContextModule_ProvideContextFactory(module);
  }

  public static Context provideContext(MainActivityContextModule instance) {
    // checkNotNullFromProvides throws NullPointerException if that field holds null at request
    // time.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
