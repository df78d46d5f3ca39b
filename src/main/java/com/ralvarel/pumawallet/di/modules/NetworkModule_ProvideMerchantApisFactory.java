/*
 * Dagger factory that produces MerchantApis, passing a Retrofit from its provider to
 * NetworkModule.provideMerchantApis.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.walletapi.MerchantApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMerchantApisFactory implements Factory<MerchantApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMerchantApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MerchantApis get() {
    // The Retrofit is looked up per call, so the dependency is resolved only when MerchantApis is
    // requested.
    return provideMerchantApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMerchantApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMerchantApisFactory(module, retrofitProvider);
  }

  public static MerchantApis provideMerchantApis(NetworkModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null, so callers can rely on a
    // non-null result.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantApis(retrofit));
  }
}
