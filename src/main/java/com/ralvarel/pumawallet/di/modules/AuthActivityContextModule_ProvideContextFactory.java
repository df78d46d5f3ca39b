/*
 * Factory for the @ActivityContext Context; each get() asks the module again and returns the
 * activity it stored as its context field.
 */
package com.ralvarel.pumawallet.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthActivityContextModule_ProvideContextFactory implements Factory<Context> {
  private final AuthActivityContextModule module;

  public AuthActivityContextModule_ProvideContextFactory(AuthActivityContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AuthActivityContextModule_ProvideContextFactory create(
      AuthActivityContextModule module) {
    return new AuthActivityContextModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AuthActivityContextModule instance) {
    // Fails fast with NullPointerException when the module's context field holds null, rather than
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
