/*
 * Dagger factory that supplies the RippleApis type from the external.coins package via
 * NetworkModule.provideRippleExternalApis, using a Retrofit from its provider. It shares a simple
 * name with the coins-package RippleApis, and the import determines which type is produced.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.external.coins.RippleApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRippleExternalApisFactory implements Factory<RippleApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRippleExternalApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RippleApis get() {
    // Each get() obtains a Retrofit and calls the module again, with nothing cached.
    return provideRippleExternalApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRippleExternalApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRippleExternalApisFactory(module, retrofitProvider);
  }

  public static RippleApis provideRippleExternalApis(NetworkModule instance, Retrofit retrofit) {
    // A null module result causes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRippleExternalApis(retrofit));
  }
}
