/*
 * Same shape as the AuthApis factory, but routes to NetworkModule.provideAuthApisWithoutCache: get
 * fetches a Retrofit from its Provider and hands it to the static helper, which rejects a null
 * module result.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.auth.AuthApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthApisWithoutCacheFactory implements Factory<AuthApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAuthApisWithoutCacheFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApis get() {
    return provideAuthApisWithoutCache(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthApisWithoutCacheFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAuthApisWithoutCacheFactory(module, retrofitProvider);
  }

  public static AuthApis provideAuthApisWithoutCache(NetworkModule instance, Retrofit retrofit) {
    // Which Retrofit arrives here is set by whatever Provider was passed to create; this class
    // only forwards it and checks the result for null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApisWithoutCache(retrofit));
  }
}
