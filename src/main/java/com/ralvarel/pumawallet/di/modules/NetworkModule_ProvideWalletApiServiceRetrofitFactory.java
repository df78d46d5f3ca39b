/*
 * Supplies a Retrofit built by NetworkModule.provideWalletApiServiceRetrofit from an OkHttpClient
 * drawn from okHttpClientProvider. It sits between the client and the API-interface factories: a
 * Retrofit from here can feed a factory such as the UserApis one through its Provider of Retrofit.
 * Which Retrofit each of those factories receives is decided by the graph.
 */
package com.ralvarel.pumawallet.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWalletApiServiceRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideWalletApiServiceRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideWalletApiServiceRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideWalletApiServiceRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideWalletApiServiceRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideWalletApiServiceRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // Rejects a null Retrofit with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletApiServiceRetrofit(okHttpClient));
  }
}
