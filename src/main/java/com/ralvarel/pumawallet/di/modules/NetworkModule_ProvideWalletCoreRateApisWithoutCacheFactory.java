/*
 * Supplies RateApis through NetworkModule.provideWalletCoreRateApisWithoutCache, taking its
 * Retrofit from retrofitProvider on each get.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.walletcore.RateApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWalletCoreRateApisWithoutCacheFactory
    implements Factory<RateApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWalletCoreRateApisWithoutCacheFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RateApis get() {
    // The provider's get runs before the module method, so a failure while building the Retrofit
    // surfaces before the module is asked for RateApis.
    return provideWalletCoreRateApisWithoutCache(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideWalletCoreRateApisWithoutCacheFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideWalletCoreRateApisWithoutCacheFactory(module, retrofitProvider);
  }

  public static RateApis provideWalletCoreRateApisWithoutCache(NetworkModule instance,
      Retrofit retrofit) {
    // Turns a null result into a NullPointerException, so injection sites never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletCoreRateApisWithoutCache(retrofit));
  }
}
