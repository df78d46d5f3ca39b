/*
 * Factory for the MainActivity binding; get() and the static provideActivity read the module's
 * final activity field, so both return the instance passed to the module's constructor.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.activities.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityContextModule_ProvideActivityFactory implements Factory<MainActivity> {
  private final MainActivityContextModule module;

  public MainActivityContextModule_ProvideActivityFactory(MainActivityContextModule module) {
    this.module = module;
  }

  @Override
  public MainActivity get() {
    return provideActivity(module);
  }

  public static MainActivityContextModule_ProvideActivityFactory create(
      MainActivityContextModule module) {
    return new MainActivityContextModule_ProvideActivityFactory(module);
  }

  public static MainActivity provideActivity(MainActivityContextModule instance) {
    // If that instance is null, NullPointerException is thrown here rather than at the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
