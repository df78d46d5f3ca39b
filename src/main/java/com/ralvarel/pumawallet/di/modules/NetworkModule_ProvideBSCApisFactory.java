/*
 * Wraps NetworkModule's BSCApis binding as a Dagger Factory. get pulls a Retrofit from its
 * Provider and passes it with the module to the static provideBSCApis, which calls the module and
 * null-checks the result.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.bsc.BSCApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBSCApisFactory implements Factory<BSCApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBSCApisFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BSCApis get() {
    return provideBSCApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBSCApisFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBSCApisFactory(module, retrofitProvider);
  }

  public static BSCApis provideBSCApis(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBSCApis(retrofit));
  }
}
