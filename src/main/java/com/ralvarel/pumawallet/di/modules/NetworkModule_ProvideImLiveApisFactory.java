/*
 * Dagger factory that supplies ImLiveApis by calling NetworkModule.provideImLiveApis with a
 * Retrofit taken from its provider.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.external.ImLiveApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideImLiveApisFactory implements Factory<ImLiveApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideImLiveApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImLiveApis get() {
    // The Retrofit is pulled from the provider on each request. This class stores only the module
    // and the provider.
    return provideImLiveApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideImLiveApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideImLiveApisFactory(module, retrofitProvider);
  }

  public static ImLiveApis provideImLiveApis(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideImLiveApis(retrofit));
  }
}
