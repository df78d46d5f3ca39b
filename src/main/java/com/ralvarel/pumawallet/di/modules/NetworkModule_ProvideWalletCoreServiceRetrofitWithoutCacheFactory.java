/*
 * Supplies a Retrofit from NetworkModule.provideWalletCoreServiceRetrofitWithoutCache. get asks
 * okHttpClientProvider for a client and forwards it, with the stored module, to the static method.
 * A caller holding both objects can invoke that static method directly.
 */
package com.ralvarel.pumawallet.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWalletCoreServiceRetrofitWithoutCacheFactory
    implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideWalletCoreServiceRetrofitWithoutCacheFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // No Retrofit is kept here, and repeated calls repeat both steps. Sharing one instance
    // therefore depends on the scoping of this binding or on the module method.
    return provideWalletCoreServiceRetrofitWithoutCache(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideWalletCoreServiceRetrofitWithoutCacheFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideWalletCoreServiceRetrofitWithoutCacheFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideWalletCoreServiceRetrofitWithoutCache(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // A null Retrofit is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletCoreServiceRetrofitWithoutCache(okHttpClient));
  }
}
