/*
 * Supplies UtilityApis by passing the Retrofit from retrofitProvider to
 * NetworkModule.provideUtilityApis. create and the constructor take the same two arguments and do
 * the same thing. The static provideUtilityApis lets a caller that already holds a Retrofit bypass
 * the provider.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.walletcore.UtilityApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUtilityApisFactory implements Factory<UtilityApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUtilityApisFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UtilityApis get() {
    return provideUtilityApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUtilityApisFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUtilityApisFactory(module, retrofitProvider);
  }

  public static UtilityApis provideUtilityApis(NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUtilityApis(retrofit));
  }
}
