/*
 * Dagger factory that yields BitcoinApis by calling NetworkModule.provideBtcApis with a Retrofit
 * taken from its provider.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.coins.BitcoinApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBtcApisFactory implements Factory<BitcoinApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBtcApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BitcoinApis get() {
    // The factory caches nothing, so each get() makes a new module call.
    return provideBtcApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBtcApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBtcApisFactory(module, retrofitProvider);
  }

  public static BitcoinApis provideBtcApis(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides makes a null from provideBtcApis fail at once with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBtcApis(retrofit));
  }
}
