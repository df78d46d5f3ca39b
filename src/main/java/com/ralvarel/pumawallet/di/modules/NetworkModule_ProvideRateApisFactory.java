/*
 * Dagger factory that builds RateApis from a provided Retrofit through
 * NetworkModule.provideRateApis.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.walletapi.RateApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRateApisFactory implements Factory<RateApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRateApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RateApis get() {
    // The Retrofit is pulled lazily on each get(), and no result is kept between calls.
    return provideRateApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRateApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRateApisFactory(module, retrofitProvider);
  }

  public static RateApis provideRateApis(NetworkModule instance, Retrofit retrofit) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRateApis(retrofit));
  }
}
