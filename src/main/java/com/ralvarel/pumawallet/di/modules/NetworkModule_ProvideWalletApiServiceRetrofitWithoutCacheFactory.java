/*
 * Supplies a Retrofit from NetworkModule.provideWalletApiServiceRetrofitWithoutCache, fed by the
 * OkHttpClient that okHttpClientProvider returns. Which client arrives is set by the graph, not
 * here. This class only forwards the client; the module method decides how the Retrofit is
 * configured.
 */
package com.ralvarel.pumawallet.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWalletApiServiceRetrofitWithoutCacheFactory
    implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideWalletApiServiceRetrofitWithoutCacheFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call requests a client and a Retrofit afresh; nothing is held between calls except the
    // module and the provider.
    return provideWalletApiServiceRetrofitWithoutCache(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideWalletApiServiceRetrofitWithoutCacheFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideWalletApiServiceRetrofitWithoutCacheFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideWalletApiServiceRetrofitWithoutCache(NetworkModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideWalletApiServiceRetrofitWithoutCache(okHttpClient));
  }
}
