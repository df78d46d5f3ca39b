/*
 * Factory for ContractsFragmentApiProvider from MainActivityContextModule; get() delegates to the
 * static method, which calls the module and so constructs a new ContractsFragmentApiProvider each
 * time.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.apiproviders.ContractsFragmentApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityContextModule_ProvideContractsFragmentApiProviderFactory implements Factory<ContractsFragmentApiProvider> {
  private final MainActivityContextModule module;

  public MainActivityContextModule_ProvideContractsFragmentApiProviderFactory(
      MainActivityContextModule module) {
    this.module = module;
  }

  @Override
  public ContractsFragmentApiProvider get() {
    // Nothing is cached here; two get() calls return two different objects, so sharing one per
    // activity depends on the code holding this factory.
    return provideContractsFragmentApiProvider(module);
  }

  public static MainActivityContextModule_ProvideContractsFragmentApiProviderFactory create(
      MainActivityContextModule module) {
    return new MainActivityContextModule_ProvideContractsFragmentApiProviderFactory(module);
  }

  public static ContractsFragmentApiProvider provideContractsFragmentApiProvider(
      MainActivityContextModule instance) {
    // Null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContractsFragmentApiProvider());
  }
}
