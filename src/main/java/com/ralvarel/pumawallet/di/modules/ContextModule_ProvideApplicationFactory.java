/*
 * Factory returning the MainApplication held by a ContextModule; get() and the static
 * provideApplication both delegate to the module, so they return the instance given to its
 * constructor.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.application.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideApplicationFactory implements Factory<MainApplication> {
  private final ContextModule module;

  public ContextModule_ProvideApplicationFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public MainApplication get() {
    return provideApplication(module);
  }

  public static ContextModule_ProvideApplicationFactory create(ContextModule module) {
    return new ContextModule_ProvideApplicationFactory(module);
  }

  public static MainApplication provideApplication(ContextModule instance) {
    // A null application stored in the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
