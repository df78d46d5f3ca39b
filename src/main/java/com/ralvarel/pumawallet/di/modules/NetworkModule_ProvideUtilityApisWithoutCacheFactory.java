/*
 * Supplies UtilityApis through NetworkModule.provideUtilityApisWithoutCache. It pairs the module
 * with a Provider of Retrofit whose get is deferred until this factory's own get runs.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.walletcore.UtilityApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUtilityApisWithoutCacheFactory
    implements Factory<UtilityApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUtilityApisWithoutCacheFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UtilityApis get() {
    // The Retrofit is obtained first and then handed on. No instance is kept, so two calls may
    // yield different UtilityApis unless the providers or the module reuse objects.
    return provideUtilityApisWithoutCache(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUtilityApisWithoutCacheFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUtilityApisWithoutCacheFactory(module, retrofitProvider);
  }

  public static UtilityApis provideUtilityApisWithoutCache(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUtilityApisWithoutCache(retrofit));
  }
}
