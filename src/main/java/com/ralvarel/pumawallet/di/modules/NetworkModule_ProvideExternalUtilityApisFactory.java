/*
 * Dagger factory that produces the UtilityApis type from the external package, handing a provided
 * Retrofit to NetworkModule.provideExternalUtilityApis. A different UtilityApis type from the
 * merchantbackend package has its own factory; the import decides which one this is.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.external.UtilityApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideExternalUtilityApisFactory implements Factory<UtilityApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideExternalUtilityApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UtilityApis get() {
    // Each get() resolves the Retrofit and calls the module again, with no caching here.
    return provideExternalUtilityApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideExternalUtilityApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideExternalUtilityApisFactory(module, retrofitProvider);
  }

  public static UtilityApis provideExternalUtilityApis(NetworkModule instance, Retrofit retrofit) {
    // A null module result causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExternalUtilityApis(retrofit));
  }
}
