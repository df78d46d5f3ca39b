/*
 * Builds an ApiService through NetworkModule.providesApiServiceWithoutCache from eight services,
 * each drawn from its own provider. The module and the providers are stored once, at construction.
 * get resolves all eight in argument order and hands them to the static
 * providesApiServiceWithoutCache, which calls the module and rejects a null result. The factory
 * keeps no ApiService, so whether later calls share one depends on scoping outside this class.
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

public final class NetworkModule_ProvidesApiServiceWithoutCacheFactory
    implements Factory<ApiService> {
  /**
   * The module whose providesApiServiceWithoutCache builds the ApiService; it is shared by every
   * get call.
   */
  private final NetworkModule module;

  /**
   * These providers are invoked only inside get, once each per get, never in the constructor or in
   * create.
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
   * Stores the arguments unchanged. The parameter order matches create and the static method, and
   * each parameter has a distinct type.
   */
  public NetworkModule_ProvidesApiServiceWithoutCacheFactory(NetworkModule module,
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
    // Arguments are evaluated left to right: banner, coin, merchant backend, notification, wallet
    // API, auth, wallet core, external API. An exception from any provider stops the rest, and the
    // module method is never reached.
    return providesApiServiceWithoutCache(module, bannerServiceProvider.get(), coinServiceProvider.get(), merchantBackendServiceProvider.get(), notificationServiceProvider.get(), walletApiServiceProvider.get(), authServiceProvider.get(), walletCoreServiceProvider.get(), externalApiServiceProvider.get());
  }

  public static NetworkModule_ProvidesApiServiceWithoutCacheFactory create(NetworkModule module,
      Provider<BannerService> bannerServiceProvider, Provider<CoinService> coinServiceProvider,
      Provider<MerchantBackendService> merchantBackendServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<WalletApiService> walletApiServiceProvider, Provider<AuthService> authServiceProvider,
      Provider<WalletCoreService> walletCoreServiceProvider,
      Provider<ExternalApiService> externalApiServiceProvider) {
    // Same effect as calling the constructor directly.
    return new NetworkModule_ProvidesApiServiceWithoutCacheFactory(module, bannerServiceProvider, coinServiceProvider, merchantBackendServiceProvider, notificationServiceProvider, walletApiServiceProvider, authServiceProvider, walletCoreServiceProvider, externalApiServiceProvider);
  }

  public static ApiService providesApiServiceWithoutCache(NetworkModule instance,
      BannerService bannerService, CoinService coinService,
      MerchantBackendService merchantBackendService,
      NotificationService notificationService, WalletApiService walletApiService,
      AuthService authService, WalletCoreService walletCoreService,
      ExternalApiService externalApiService) {
    // A caller that already holds all eight services can use this method directly and skip the
    // providers. Only the result is null-checked, with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesApiServiceWithoutCache(bannerService, coinService, merchantBackendService, notificationService, walletApiService, authService, walletCoreService, externalApiService));
  }
}
