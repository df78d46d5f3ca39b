/*
 * Supplies UserApis through NetworkModule.provideUserApisWithoutCache, using the Retrofit that
 * retrofitProvider yields. The Retrofit is read at each get, not at construction, so building the
 * factory needs no network objects yet.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.walletapi.UserApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserApisWithoutCacheFactory implements Factory<UserApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUserApisWithoutCacheFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApis get() {
    // Keeps no result: every call fetches a Retrofit again and calls the module method again, so
    // any reuse depends on the providers and the module method.
    return provideUserApisWithoutCache(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserApisWithoutCacheFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUserApisWithoutCacheFactory(module, retrofitProvider);
  }

  public static UserApis provideUserApisWithoutCache(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserApisWithoutCache(retrofit));
  }
}
