/*
 * Dagger factory that creates ExchangeApis through NetworkModule.provideExchangeApis, using a
 * Retrofit drawn from its provider.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.walletcore.ExchangeApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideExchangeApisFactory implements Factory<ExchangeApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideExchangeApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExchangeApis get() {
    // The Retrofit is obtained at call time, so the provider is only consulted when an
    // ExchangeApis is actually requested.
    return provideExchangeApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideExchangeApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideExchangeApisFactory(module, retrofitProvider);
  }

  public static ExchangeApis provideExchangeApis(NetworkModule instance, Retrofit retrofit) {
    // Throws a NullPointerException when the module returns null, so no null reaches an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideExchangeApis(retrofit));
  }
}
