/*
 * Dagger factory that supplies BitcoinCashApis: get() fetches a Retrofit from the injected
 * provider and passes it to NetworkModule.provideBitcoinCashApis.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.coins.BitcoinCashApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBitcoinCashApisFactory implements Factory<BitcoinCashApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBitcoinCashApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BitcoinCashApis get() {
    // Nothing is memoized in this factory, so each get() runs the module method again.
    return provideBitcoinCashApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBitcoinCashApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBitcoinCashApisFactory(module, retrofitProvider);
  }

  public static BitcoinCashApis provideBitcoinCashApis(NetworkModule instance, Retrofit retrofit) {
    // Static entry point that callers can use with a module and a Retrofit directly. A null return
    // from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBitcoinCashApis(retrofit));
  }
}
