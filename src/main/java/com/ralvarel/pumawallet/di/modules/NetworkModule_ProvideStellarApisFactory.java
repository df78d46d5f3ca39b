/*
 * Supplies a StellarApis on each get(): a Retrofit is taken from its provider and handed to
 * NetworkModule.provideStellarApis through the static provideStellarApis.
 * Preconditions.checkNotNullFromProvides makes a null result throw instead of being injected. The
 * factory keeps no instance, so each get() calls the module again.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.external.coins.StellarApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideStellarApisFactory implements Factory<StellarApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideStellarApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StellarApis get() {
    return provideStellarApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideStellarApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideStellarApisFactory(module, retrofitProvider);
  }

  public static StellarApis provideStellarApis(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStellarApis(retrofit));
  }
}
