/*
 * Dagger factory that produces BannerApis by taking a Retrofit from its provider and passing it to
 * NetworkModule.provideBannerApis.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.banners.BannerApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBannerApisFactory implements Factory<BannerApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBannerApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BannerApis get() {
    // Every get() asks the provider for a Retrofit and calls the module again. This class holds no
    // cached instance.
    return provideBannerApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBannerApisFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBannerApisFactory(module, retrofitProvider);
  }

  public static BannerApis provideBannerApis(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never get null back.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerApis(retrofit));
  }
}
