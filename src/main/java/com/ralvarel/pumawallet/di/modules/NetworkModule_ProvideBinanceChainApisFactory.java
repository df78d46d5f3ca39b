/*
 * Dagger factory that builds BinanceChainApis from a provided Retrofit by delegating to
 * NetworkModule.provideBinanceChainApis.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.binanceChain.BinanceChainApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBinanceChainApisFactory implements Factory<BinanceChainApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBinanceChainApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BinanceChainApis get() {
    // The Retrofit is resolved on each call, not at construction. A provider that is scoped or
    // unscoped in the component decides whether that is a shared instance.
    return provideBinanceChainApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBinanceChainApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBinanceChainApisFactory(module, retrofitProvider);
  }

  public static BinanceChainApis provideBinanceChainApis(NetworkModule instance, Retrofit retrofit) {
    // Fails with a NullPointerException if the module's provides method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideBinanceChainApis(retrofit));
  }
}
