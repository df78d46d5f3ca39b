/*
 * Exposes NetworkModule's BSCScanApis binding as a Dagger Factory. get fetches a Retrofit from the
 * stored Provider and hands it to the static provideBSCScanApis, which calls the module and throws
 * NullPointerException on a null result.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.bsc.BSCScanApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBSCScanApisFactory implements Factory<BSCScanApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBSCScanApisFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BSCScanApis get() {
    return provideBSCScanApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBSCScanApisFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // create only captures the module and the Provider; no Retrofit is requested until the first
    // get.
    return new NetworkModule_ProvideBSCScanApisFactory(module, retrofitProvider);
  }

  public static BSCScanApis provideBSCScanApis(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBSCScanApis(retrofit));
  }
}
