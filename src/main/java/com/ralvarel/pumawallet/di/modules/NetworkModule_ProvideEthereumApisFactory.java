/*
 * Dagger factory that supplies EthereumApis by passing a Retrofit from its provider to
 * NetworkModule.provideEthereumApis.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.walletcore.EthereumApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideEthereumApisFactory implements Factory<EthereumApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEthereumApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EthereumApis get() {
    // This factory keeps no instance of its own. Each call asks the provider for a Retrofit, then
    // asks the module.
    return provideEthereumApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideEthereumApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEthereumApisFactory(module, retrofitProvider);
  }

  public static EthereumApis provideEthereumApis(NetworkModule instance, Retrofit retrofit) {
    // Null results from provideEthereumApis are turned into a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideEthereumApis(retrofit));
  }
}
