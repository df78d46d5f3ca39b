/*
 * Routes to NetworkModule.provideBSCApisWithoutCache. Each get requests a Retrofit from the stored
 * Provider, then the static helper calls the module with it and rejects a null return.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.bsc.BSCApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBSCApisWithoutCacheFactory implements Factory<BSCApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBSCApisWithoutCacheFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BSCApis get() {
    // Nothing is memoized, so each get both asks the Provider for a Retrofit and calls the module
    // again. The Provider given to create decides which Retrofit is used.
    return provideBSCApisWithoutCache(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBSCApisWithoutCacheFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBSCApisWithoutCacheFactory(module, retrofitProvider);
  }

  public static BSCApis provideBSCApisWithoutCache(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBSCApisWithoutCache(retrofit));
  }
}
