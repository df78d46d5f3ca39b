/*
 * Supplies a Retrofit from NetworkModule.provideWalletCoreServiceRetrofit, built on the
 * OkHttpClient that okHttpClientProvider yields. Construction only stores the module and the
 * provider. The client is not requested until get runs, so the factory can be created before the
 * client can be built.
 */
package com.ralvarel.pumawallet.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWalletCoreServiceRetrofitFactory
    implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideWalletCoreServiceRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideWalletCoreServiceRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideWalletCoreServiceRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideWalletCoreServiceRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideWalletCoreServiceRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletCoreServiceRetrofit(okHttpClient));
  }
}
