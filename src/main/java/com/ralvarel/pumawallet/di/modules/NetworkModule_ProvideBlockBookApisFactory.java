/*
 * Dagger factory that creates BlockBookApis by giving a provided Retrofit to
 * NetworkModule.provideBlockBookApis.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.coins.BlockBookApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBlockBookApisFactory implements Factory<BlockBookApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBlockBookApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlockBookApis get() {
    // Each call pulls a Retrofit from retrofitProvider before invoking the module, so the Retrofit
    // is fetched lazily.
    return provideBlockBookApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBlockBookApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBlockBookApisFactory(module, retrofitProvider);
  }

  public static BlockBookApis provideBlockBookApis(NetworkModule instance, Retrofit retrofit) {
    // The module result is null-checked. A null return raises a NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockBookApis(retrofit));
  }
}
