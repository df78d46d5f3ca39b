/*
 * Supplies UserApis to the dependency graph by handing a Retrofit taken from retrofitProvider to
 * NetworkModule.provideUserApis. get and the static provideUserApis follow one path, so a caller
 * that already holds a Retrofit can skip the provider.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.walletapi.UserApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserApisFactory implements Factory<UserApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUserApisFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApis get() {
    return provideUserApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserApisFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUserApisFactory(module, retrofitProvider);
  }

  public static UserApis provideUserApis(NetworkModule instance, Retrofit retrofit) {
    // A null return from the module method ends in a NullPointerException here instead of reaching
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApis(retrofit));
  }
}
