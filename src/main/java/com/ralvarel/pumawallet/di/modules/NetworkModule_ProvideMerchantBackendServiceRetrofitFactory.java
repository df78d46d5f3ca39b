/*
 * Dagger factory for a Retrofit produced by NetworkModule.provideMerchantBackendServiceRetrofit
 * from an OkHttpClient supplied by its provider. It returns the same Retrofit type as the other
 * Retrofit factories, so which API factories receive this instance is settled by the component's
 * wiring, not by this class.
 */
package com.ralvarel.pumawallet.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMerchantBackendServiceRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideMerchantBackendServiceRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested from okHttpClientProvider each time, and this factory keeps no
    // Retrofit of its own.
    return provideMerchantBackendServiceRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideMerchantBackendServiceRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideMerchantBackendServiceRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideMerchantBackendServiceRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
    // The module method's result is null-checked, and null causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantBackendServiceRetrofit(okHttpClient));
  }
}
