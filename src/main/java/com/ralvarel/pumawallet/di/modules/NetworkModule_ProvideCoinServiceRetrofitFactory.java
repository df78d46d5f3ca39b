/*
 * Dagger factory for a Retrofit built by NetworkModule.provideCoinServiceRetrofit from an
 * OkHttpClient taken from its provider. It is one of several Retrofit-producing factories, told
 * apart only by the module method each one calls.
 */
package com.ralvarel.pumawallet.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCoinServiceRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideCoinServiceRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // A client is fetched from okHttpClientProvider and the module is called again on every get().
    return provideCoinServiceRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideCoinServiceRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideCoinServiceRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideCoinServiceRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
    // The module method must not return null. If it does, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoinServiceRetrofit(okHttpClient));
  }
}
