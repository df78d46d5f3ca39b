/*
 * Exposes MainActivityContextModule's refunds provider as a Dagger Factory: get hands the stored
 * module to the static provideRefundsApiProvider, which calls the module method and passes the
 * result through checkNotNullFromProvides.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.apiproviders.RefundsApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityContextModule_ProvideRefundsApiProviderFactory implements Factory<RefundsApiProvider> {
  private final MainActivityContextModule module;

  public MainActivityContextModule_ProvideRefundsApiProviderFactory(
      MainActivityContextModule module) {
    this.module = module;
  }

  @Override
  public RefundsApiProvider get() {
    return provideRefundsApiProvider(module);
  }

  public static MainActivityContextModule_ProvideRefundsApiProviderFactory create(
      MainActivityContextModule module) {
    return new MainActivityContextModule_ProvideRefundsApiProviderFactory(module);
  }

  public static RefundsApiProvider provideRefundsApiProvider(MainActivityContextModule instance) {
    // A null from the module throws NullPointerException here. Nothing is cached, so every get
    // call reaches the module method again.
    return Preconditions.checkNotNullFromProvides(instance.provideRefundsApiProvider());
  }
}
