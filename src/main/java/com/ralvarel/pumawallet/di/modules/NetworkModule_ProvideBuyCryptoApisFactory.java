/*
 * Dagger factory that produces BuyCryptoApis, passing a Retrofit from its provider to
 * NetworkModule.provideBuyCryptoApis.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.walletapi.BuyCryptoApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBuyCryptoApisFactory implements Factory<BuyCryptoApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBuyCryptoApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuyCryptoApis get() {
    // The Retrofit dependency is resolved per call, not stored at construction. Only the provider
    // reference is stored.
    return provideBuyCryptoApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBuyCryptoApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBuyCryptoApisFactory(module, retrofitProvider);
  }

  public static BuyCryptoApis provideBuyCryptoApis(NetworkModule instance, Retrofit retrofit) {
    // A null from the module is rejected with a NullPointerException, so the injected
    // BuyCryptoApis is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideBuyCryptoApis(retrofit));
  }
}
