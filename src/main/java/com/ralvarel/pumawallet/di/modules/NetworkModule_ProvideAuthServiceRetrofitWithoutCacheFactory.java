/*
 * Produces the no-cache auth-service Retrofit via NetworkModule. get obtains an OkHttpClient from
 * the stored Provider and calls the static provideAuthServiceRetrofitWithoutCache, which invokes
 * the module and rejects a null result.
 */
package com.ralvarel.pumawallet.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthServiceRetrofitWithoutCacheFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideAuthServiceRetrofitWithoutCacheFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideAuthServiceRetrofitWithoutCache(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAuthServiceRetrofitWithoutCacheFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideAuthServiceRetrofitWithoutCacheFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideAuthServiceRetrofitWithoutCache(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // The static helper lets callers build the Retrofit from an explicit module and client without
    // a Provider. The null check still applies, and nothing is cached between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthServiceRetrofitWithoutCache(okHttpClient));
  }
}
