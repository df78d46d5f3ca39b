/*
 * Factory for AddCurrencyApiProvider from MainActivityContextModule; each get() calls the module,
 * which constructs a new AddCurrencyApiProvider, so this class itself keeps no instance between
 * calls.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.apiproviders.AddCurrencyApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityContextModule_ProvideAddCurrencyApiProviderFactory implements Factory<AddCurrencyApiProvider> {
  private final MainActivityContextModule module;

  public MainActivityContextModule_ProvideAddCurrencyApiProviderFactory(
      MainActivityContextModule module) {
    this.module = module;
  }

  @Override
  public AddCurrencyApiProvider get() {
    // Reusing one provider per activity, as the module's @ActivityScope annotation asks, is left
    // to whoever holds this factory.
    return provideAddCurrencyApiProvider(module);
  }

  public static MainActivityContextModule_ProvideAddCurrencyApiProviderFactory create(
      MainActivityContextModule module) {
    return new MainActivityContextModule_ProvideAddCurrencyApiProviderFactory(module);
  }

  public static AddCurrencyApiProvider provideAddCurrencyApiProvider(
      MainActivityContextModule instance) {
    // Null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAddCurrencyApiProvider());
  }
}
