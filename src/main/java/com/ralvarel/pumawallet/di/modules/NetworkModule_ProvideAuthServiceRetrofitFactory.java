/*
 * Builds the auth-service Retrofit through NetworkModule. get takes an OkHttpClient from its
 * Provider and passes it to the static provideAuthServiceRetrofit, which calls the module and
 * throws NullPointerException if the module returns null.
 */
package com.ralvarel.pumawallet.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthServiceRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideAuthServiceRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched on each call before the module runs, so a failing OkHttpClient
    // Provider stops the module method from being reached.
    return provideAuthServiceRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAuthServiceRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideAuthServiceRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideAuthServiceRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthServiceRetrofit(okHttpClient));
  }
}
