/*
 * Dagger factory that builds KycApis from a provided Retrofit through
 * NetworkModule.provideKycApis.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.walletapi.KycApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideKycApisFactory implements Factory<KycApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideKycApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KycApis get() {
    // Nothing is cached here, so every get() asks the provider and then the module.
    return provideKycApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideKycApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideKycApisFactory(module, retrofitProvider);
  }

  public static KycApis provideKycApis(NetworkModule instance, Retrofit retrofit) {
    // A null from provideKycApis is reported as a NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.provideKycApis(retrofit));
  }
}
