/*
 * Supplies a BannerService each time get() is called: it takes a BannerApis from the injected
 * provider and passes it to NetworkModule.provideService through the static provideService. The
 * result goes through Preconditions.checkNotNullFromProvides, so a null from the module throws at
 * once. The constructor and create() only store references.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.apis.banners.BannerApis;
import com.ralvarel.pumawallet.net.servers.BannerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideServiceFactory implements Factory<BannerService> {
  private final NetworkModule module;

  private final Provider<BannerApis> bannerApisProvider;

  public NetworkModule_ProvideServiceFactory(NetworkModule module, Provider<BannerApis> bannerApisProvider) {
    this.module = module;
    this.bannerApisProvider = bannerApisProvider;
  }

  @Override
  public BannerService get() {
    return provideService(module, bannerApisProvider.get());
  }

  public static NetworkModule_ProvideServiceFactory create(NetworkModule module, Provider<BannerApis> bannerApisProvider) {
    return new NetworkModule_ProvideServiceFactory(module, bannerApisProvider);
  }

  public static BannerService provideService(NetworkModule instance, BannerApis bannerApis) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(bannerApis));
  }
}
