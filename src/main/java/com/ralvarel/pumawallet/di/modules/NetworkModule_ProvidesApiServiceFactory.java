/*
 * Assembles an ApiService from eight service objects by resolving each from its provider and
 * passing all of them to NetworkModule.providesApiService. The constructor and create store the
 * module and the eight providers; nothing is resolved until get runs. get then calls the providers
 * in a fixed order and hands the results to the static providesApiService. The null check there is
 * the last step before the ApiService reaches the graph.
 */
package com.ralvarel.pumawallet.di.modules;

import com.ralvarel.pumawallet.net.servers.ApiService;
import com.ralvarel.pumawallet.net.servers.AuthService;
import com.ralvarel.pumawallet.net.servers.BannerService;
import com.ralvarel.pumawallet.net.servers.CoinService;
import com.ralvarel.pumawallet.net.servers.ExternalApiService;
import com.ralvarel.pumawallet.net.servers.MerchantBackendService;
import com.ralvarel.pumawallet.net.servers.NotificationService;
import com.ralvarel.pumawallet.net.servers.WalletApiService;
import com.ralvarel.pumawallet.net.servers.WalletCoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  /**
   * Each of the eight Provider fields is called exactly once per get and never in the constructor.
   */
  private final Provider<BannerService> bannerServiceProvider;

  private final Provider<CoinService> coinServiceProvider;

  private final Provider<MerchantBackendService> merchantBackendServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<WalletApiService> walletApiServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<WalletCoreService> walletCoreServiceProvider;

  private final Provider<ExternalApiService> externalApiServiceProvider;

  /**
   * Takes the providers in the same order as create and providesApiService. Every parameter has
   * its own type, so a mismatch in order fails to compile instead of wiring the wrong service.
   */
  public NetworkModule_ProvidesApiServiceFactory(NetworkModule module,
      Provider<BannerService> bannerServiceProvider, Provider<CoinService> coinServiceProvider,
      Provider<MerchantBackendService> merchantBackendServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<WalletApiService> walletApiServiceProvider, Provider<AuthService> authServiceProvider,
      Provider<WalletCoreService> walletCoreServiceProvider,
      Provider<ExternalApiService> externalApiServiceProvider) {
    this.module = module;
    this.bannerServiceProvider = bannerServiceProvider;
    this.coinServiceProvider = coinServiceProvider;
    this.merchantBackendServiceProvider = merchantBackendServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.walletApiServiceProvider = walletApiServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.walletCoreServiceProvider = walletCoreServiceProvider;
    this.externalApiServiceProvider = externalApiServiceProvider;
  }

  @Override
  public ApiService get() {
    // Providers are called left to right, as Java evaluates arguments: banner, coin, merchant
    // backend, notification, wallet API, auth, wallet core, external API. If one throws, the later
    // ones are not called and no ApiService is built.
    return providesApiService(module, bannerServiceProvider.get(), coinServiceProvider.get(), merchantBackendServiceProvider.get(), notificationServiceProvider.get(), walletApiServiceProvider.get(), authServiceProvider.get(), walletCoreServiceProvider.get(), externalApiServiceProvider.get());
  }

  public static NetworkModule_ProvidesApiServiceFactory create(NetworkModule module,
      Provider<BannerService> bannerServiceProvider, Provider<CoinService> coinServiceProvider,
      Provider<MerchantBackendService> merchantBackendServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<WalletApiService> walletApiServiceProvider, Provider<AuthService> authServiceProvider,
      Provider<WalletCoreService> walletCoreServiceProvider,
      Provider<ExternalApiService> externalApiServiceProvider) {
    // Equivalent to the constructor, offered as a static entry point.
    return new NetworkModule_ProvidesApiServiceFactory(module, bannerServiceProvider, coinServiceProvider, merchantBackendServiceProvider, notificationServiceProvider, walletApiServiceProvider, authServiceProvider, walletCoreServiceProvider, externalApiServiceProvider);
  }

  public static ApiService providesApiService(NetworkModule instance,
      BannerService bannerService, CoinService coinService,
      MerchantBackendService merchantBackendService,
      NotificationService notificationService, WalletApiService walletApiService,
      AuthService authService, WalletCoreService walletCoreService,
      ExternalApiService externalApiService) {
    // This method checks only the returned ApiService for null, throwing NullPointerException. The
    // eight inputs go to the module as given.
    return Preconditions.checkNotNullFromProvides(instance.providesApiService(bannerService, coinService, merchantBackendService, notificationService, walletApiService, authService, walletCoreService, externalApiService));
  }
}
