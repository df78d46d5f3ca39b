/*
 * Dagger factory that creates the merchantbackend UtilityApis type by passing a provided Retrofit
 * to NetworkModule.provideMerchantBackendUtilityApis. The external UtilityApis type of the same
 * simple name has its own factory, and the import determines which one this produces.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.merchantbackend.UtilityApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMerchantBackendUtilityApisFactory implements Factory<UtilityApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMerchantBackendUtilityApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UtilityApis get() {
    // Each call resolves the Retrofit and calls the module again, without caching.
    return provideMerchantBackendUtilityApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMerchantBackendUtilityApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMerchantBackendUtilityApisFactory(module, retrofitProvider);
  }

  public static UtilityApis provideMerchantBackendUtilityApis(NetworkModule instance, Retrofit retrofit) {
    // A null from the module results in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantBackendUtilityApis(retrofit));
  }
}
