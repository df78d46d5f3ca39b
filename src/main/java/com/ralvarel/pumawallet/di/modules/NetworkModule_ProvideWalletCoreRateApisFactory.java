/*
 * Supplies RateApis by handing the Retrofit from retrofitProvider to
 * NetworkModule.provideWalletCoreRateApis. The factory holds only the module and the provider,
 * both fixed at construction. The Retrofit used is whatever the provider returns at the moment get
 * runs.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.walletcore.RateApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWalletCoreRateApisFactory implements Factory<RateApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWalletCoreRateApisFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RateApis get() {
    return provideWalletCoreRateApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideWalletCoreRateApisFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideWalletCoreRateApisFactory(module, retrofitProvider);
  }

  public static RateApis provideWalletCoreRateApis(NetworkModule instance, Retrofit retrofit) {
    // A null RateApis from the module fails fast here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletCoreRateApis(retrofit));
  }
}
