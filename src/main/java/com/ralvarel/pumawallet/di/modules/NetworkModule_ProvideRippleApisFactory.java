/*
 * Dagger factory that produces the RippleApis type from the coins package, handing a provided
 * Retrofit to NetworkModule.provideRippleApis.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.coins.RippleApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRippleApisFactory implements Factory<RippleApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRippleApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RippleApis get() {
    // The Retrofit is resolved per call, and this class keeps no instance between calls.
    return provideRippleApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRippleApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRippleApisFactory(module, retrofitProvider);
  }

  public static RippleApis provideRippleApis(NetworkModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if provideRippleApis returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRippleApis(retrofit));
  }
}
