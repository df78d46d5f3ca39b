/*
 * Builds a BannerService for Dagger by passing one BannerApis, taken from its provider, into
 * NetworkModule.providesBannerServiceWithoutCache. The static create method wires the module and
 * provider into a factory, get resolves the dependency, and the static provides method runs the
 * module call and rejects a null result.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.banners.BannerApis;
import com.ralvarel.pumawallet.net.servers.BannerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesBannerServiceWithoutCacheFactory implements Factory<BannerService> {
  private final NetworkModule module;

  private final Provider<BannerApis> bannerApisProvider;

  public NetworkModule_ProvidesBannerServiceWithoutCacheFactory(NetworkModule module,
      Provider<BannerApis> bannerApisProvider) {
    this.module = module;
    this.bannerApisProvider = bannerApisProvider;
  }

  @Override
  public BannerService get() {
    // The BannerApis provider is asked again and the module method runs again on every get call,
    // because this class stores no built service.
    return providesBannerServiceWithoutCache(module, bannerApisProvider.get());
  }

  public static NetworkModule_ProvidesBannerServiceWithoutCacheFactory create(NetworkModule module,
      Provider<BannerApis> bannerApisProvider) {
    return new NetworkModule_ProvidesBannerServiceWithoutCacheFactory(module, bannerApisProvider);
  }

  public static BannerService providesBannerServiceWithoutCache(NetworkModule instance,
      BannerApis bannerApis) {
    return Preconditions.checkNotNullFromProvides(instance.providesBannerServiceWithoutCache(bannerApis));
  }
}
