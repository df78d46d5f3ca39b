/*
 * Builds the object graph behind NetworkComponent. One OkHttpClient feeds seven Retrofit
 * instances, and each Retrofit feeds a group of API interfaces. Each group is combined into a
 * server-level service, and the eight services are merged into the single ApiService that
 * apiService() returns. initialize wires every link as a lazily caching provider, so nothing is
 * built until ApiService is first requested, and afterwards each object exists once per component
 * instance. All factories read the same NetworkModule, taken from the Builder or created by
 * default.
 */
package com.ralvarel.pumawallet.di.component;

import com.ralvarel.pumawallet.di.modules.NetworkModule;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideAuthApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideAuthServiceRetrofitFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideBSCApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideBSCScanApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideBannerApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideBannerServiceRetrofitFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideBinanceChainApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideBitcoinCashApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideBlockBookApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideBtcApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideBuyCryptoApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideCoinServiceRetrofitFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideEthereumApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideExchangeApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideExternalUtilityApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideImLiveApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideKycApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideMerchantApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideMerchantBackendPaymentApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideMerchantBackendServiceRetrofitFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideMerchantBackendUtilityApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvidePaymentApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvidePushNotificationApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideRateApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideRefundApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideRetrofitFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideRippleApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideRippleExternalApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideServiceFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideStellarApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideUserApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideUtilityApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideWalletApiServiceRetrofitFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideWalletCoreRateApisFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvideWalletCoreServiceRetrofitFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvidesApiServiceFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvidesAuthServiceFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvidesCoinServiceFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvidesExternalApiServiceFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvidesMerchantBackendServiceFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvidesNotificationServiceFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvidesWalletApiServiceFactory;
import com.ralvarel.pumawallet.di.modules.NetworkModule_ProvidesWalletCoreServiceFactory;
import com.ralvarel.pumawallet.net.apis.auth.AuthApis;
import com.ralvarel.pumawallet.net.apis.banners.BannerApis;
import com.ralvarel.pumawallet.net.apis.binanceChain.BinanceChainApis;
import com.ralvarel.pumawallet.net.apis.bsc.BSCApis;
import com.ralvarel.pumawallet.net.apis.bsc.BSCScanApis;
import com.ralvarel.pumawallet.net.apis.coins.BitcoinApis;
import com.ralvarel.pumawallet.net.apis.coins.BitcoinCashApis;
import com.ralvarel.pumawallet.net.apis.coins.BlockBookApis;
import com.ralvarel.pumawallet.net.apis.coins.RippleApis;
import com.ralvarel.pumawallet.net.apis.external.ImLiveApis;
import com.ralvarel.pumawallet.net.apis.external.UtilityApis;
import com.ralvarel.pumawallet.net.apis.external.coins.StellarApis;
import com.ralvarel.pumawallet.net.apis.merchantbackend.PaymentApis;
import com.ralvarel.pumawallet.net.apis.walletapi.BuyCryptoApis;
import com.ralvarel.pumawallet.net.apis.walletapi.KycApis;
import com.ralvarel.pumawallet.net.apis.walletapi.MerchantApis;
import com.ralvarel.pumawallet.net.apis.walletapi.RateApis;
import com.ralvarel.pumawallet.net.apis.walletapi.UserApis;
import com.ralvarel.pumawallet.net.apis.walletcore.EthereumApis;
import com.ralvarel.pumawallet.net.apis.walletcore.ExchangeApis;
import com.ralvarel.pumawallet.net.apis.walletcore.PushNotificationApis;
import com.ralvarel.pumawallet.net.apis.walletcore.RefundApis;
import com.ralvarel.pumawallet.net.servers.ApiService;
import com.ralvarel.pumawallet.net.servers.AuthService;
import com.ralvarel.pumawallet.net.servers.BannerService;
import com.ralvarel.pumawallet.net.servers.CoinService;
import com.ralvarel.pumawallet.net.servers.ExternalApiService;
import com.ralvarel.pumawallet.net.servers.MerchantBackendService;
import com.ralvarel.pumawallet.net.servers.NotificationService;
import com.ralvarel.pumawallet.net.servers.WalletApiService;
import com.ralvarel.pumawallet.net.servers.WalletCoreService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds one caching provider per node of the graph. The fields are assigned only in initialize and
 * never reassigned, so every dependency resolves to the same instance for the life of this
 * component.
 */
public final class DaggerNetworkComponent implements NetworkComponent {
  /**
   * Root of the graph: all seven Retrofit providers below take this one provider, so they share a
   * single OkHttpClient instance.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Each Provider<Retrofit> field stands for a separate Retrofit built by a different module
   * method. They share a type but are not interchangeable, so passing the wrong one to an API
   * factory still compiles.
   */
  private Provider<Retrofit> provideBannerServiceRetrofitProvider;

  private Provider<BannerApis> provideBannerApisProvider;

  /**
   * Despite its generic name, this provider yields the BannerService and depends only on the
   * banner APIs.
   */
  private Provider<BannerService> provideServiceProvider;

  /**
   * Coin Retrofit, shared by the Bitcoin Cash, BlockBook, BTC and coin-package Ripple API
   * providers.
   */
  private Provider<Retrofit> provideCoinServiceRetrofitProvider;

  private Provider<BitcoinCashApis> provideBitcoinCashApisProvider;

  private Provider<BlockBookApis> provideBlockBookApisProvider;

  private Provider<BitcoinApis> provideBtcApisProvider;

  private Provider<RippleApis> provideRippleApisProvider;

  private Provider<CoinService> providesCoinServiceProvider;

  private Provider<Retrofit> provideMerchantBackendServiceRetrofitProvider;

  private Provider<PaymentApis> provideMerchantBackendPaymentApisProvider;

  /**
   * Fully qualified because the imported UtilityApis is the external one. Three UtilityApis types
   * are used here (external, merchant backend and wallet core), and they must not be swapped.
   */
  private Provider<com.ralvarel.pumawallet.net.apis.merchantbackend.UtilityApis> provideMerchantBackendUtilityApisProvider;

  private Provider<MerchantBackendService> providesMerchantBackendServiceProvider;

  /**
   * Unlike the other services, NotificationService has no Retrofit or API dependency here; its
   * factory receives only the module.
   */
  private Provider<NotificationService> providesNotificationServiceProvider;

  private Provider<Retrofit> provideWalletApiServiceRetrofitProvider;

  private Provider<RateApis> provideRateApisProvider;

  private Provider<UserApis> provideUserApisProvider;

  private Provider<KycApis> provideKycApisProvider;

  private Provider<MerchantApis> provideMerchantApisProvider;

  private Provider<BuyCryptoApis> provideBuyCryptoApisProvider;

  private Provider<WalletApiService> providesWalletApiServiceProvider;

  private Provider<Retrofit> provideAuthServiceRetrofitProvider;

  private Provider<AuthApis> provideAuthApisProvider;

  private Provider<AuthService> providesAuthServiceProvider;

  private Provider<Retrofit> provideWalletCoreServiceRetrofitProvider;

  private Provider<EthereumApis> provideEthereumApisProvider;

  private Provider<ExchangeApis> provideExchangeApisProvider;

  /**
   * Wallet core variant of PaymentApis; the imported PaymentApis type is the merchant backend one.
   */
  private Provider<com.ralvarel.pumawallet.net.apis.walletcore.PaymentApis> providePaymentApisProvider;

  private Provider<PushNotificationApis> providePushNotificationApisProvider;

  /**
   * Wallet core RateApis, distinct from the wallet API RateApis held in provideRateApisProvider.
   */
  private Provider<com.ralvarel.pumawallet.net.apis.walletcore.RateApis> provideWalletCoreRateApisProvider;

  private Provider<RefundApis> provideRefundApisProvider;

  private Provider<com.ralvarel.pumawallet.net.apis.walletcore.UtilityApis> provideUtilityApisProvider;

  private Provider<WalletCoreService> providesWalletCoreServiceProvider;

  /**
   * Generic Retrofit used by every external API provider that follows, as opposed to the six
   * service-specific Retrofits above.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<UtilityApis> provideExternalUtilityApisProvider;

  private Provider<ImLiveApis> provideImLiveApisProvider;

  private Provider<StellarApis> provideStellarApisProvider;

  /**
   * External Ripple APIs built on the generic Retrofit, separate from the coin-package RippleApis
   * in provideRippleApisProvider.
   */
  private Provider<com.ralvarel.pumawallet.net.apis.external.coins.RippleApis> provideRippleExternalApisProvider;

  private Provider<BinanceChainApis> provideBinanceChainApisProvider;

  private Provider<BSCApis> provideBSCApisProvider;

  private Provider<BSCScanApis> provideBSCScanApisProvider;

  private Provider<ExternalApiService> providesExternalApiServiceProvider;

  /**
   * Top of the graph and the only provider read outside initialize, through apiService().
   */
  private Provider<ApiService> providesApiServiceProvider;

  /**
   * Private, so instances come only from Builder.build(), which guarantees a non-null module
   * before initialize runs.
   */
  private DaggerNetworkComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build() with a freshly constructed default NetworkModule. Each call
   * returns an independent component, so two calls yield two separate OkHttpClient and ApiService
   * graphs.
   */
  public static NetworkComponent create() {
    return new Builder().build();
  }

  /**
   * Assignment order matters: each factory receives the provider object held in a field at the
   * moment create is called, so a field must be assigned before any later line passes it. Moving
   * the OkHttpClient assignment below the banner Retrofit line, for example, would hand that
   * factory null. Wrapping every factory in DoubleCheck.provider makes get() build its value on
   * first use and return the cached value afterwards, using thread-safe double-checked locking.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Traced first request: the ApiService factory needs BannerService, which needs BannerApis,
    // which needs the banner Retrofit, which needs this client, so the client is created at that
    // point. When the coin Retrofit later asks for it, DoubleCheck returns the same cached client
    // instead of building a second one.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule));
    this.provideBannerServiceRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideBannerServiceRetrofitFactory.create(
                builder.networkModule, provideOkHttpClientProvider));
    this.provideBannerApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideBannerApisFactory.create(
                builder.networkModule, provideBannerServiceRetrofitProvider));
    // End of the banner chain: this BannerService provider is the first argument passed to the
    // ApiService factory at the bottom.
    this.provideServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideServiceFactory.create(builder.networkModule, provideBannerApisProvider));
    // Start of the coin chain, which ends in CoinService below.
    this.provideCoinServiceRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideCoinServiceRetrofitFactory.create(
                builder.networkModule, provideOkHttpClientProvider));
    this.provideBitcoinCashApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideBitcoinCashApisFactory.create(
                builder.networkModule, provideCoinServiceRetrofitProvider));
    this.provideBlockBookApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideBlockBookApisFactory.create(
                builder.networkModule, provideCoinServiceRetrofitProvider));
    this.provideBtcApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideBtcApisFactory.create(
                builder.networkModule, provideCoinServiceRetrofitProvider));
    this.provideRippleApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRippleApisFactory.create(
                builder.networkModule, provideCoinServiceRetrofitProvider));
    // CoinService is built from the four coin API providers only; it does not take the Retrofit
    // directly.
    this.providesCoinServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesCoinServiceFactory.create(
                builder.networkModule,
                provideBitcoinCashApisProvider,
                provideBlockBookApisProvider,
                provideBtcApisProvider,
                provideRippleApisProvider));
    // Merchant backend chain: this Retrofit feeds only the payment and utility APIs from the
    // merchantbackend package.
    this.provideMerchantBackendServiceRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMerchantBackendServiceRetrofitFactory.create(
                builder.networkModule, provideOkHttpClientProvider));
    this.provideMerchantBackendPaymentApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMerchantBackendPaymentApisFactory.create(
                builder.networkModule, provideMerchantBackendServiceRetrofitProvider));
    this.provideMerchantBackendUtilityApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMerchantBackendUtilityApisFactory.create(
                builder.networkModule, provideMerchantBackendServiceRetrofitProvider));
    this.providesMerchantBackendServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesMerchantBackendServiceFactory.create(
                builder.networkModule,
                provideMerchantBackendPaymentApisProvider,
                provideMerchantBackendUtilityApisProvider));
    // Has no upstream providers, so building NotificationService never forces the OkHttpClient or
    // any Retrofit.
    this.providesNotificationServiceProvider =
        DoubleCheck.provider(NetworkModule_ProvidesNotificationServiceFactory.create(builder.networkModule));
    // Wallet API chain: five API interfaces share this Retrofit and are merged into
    // WalletApiService.
    this.provideWalletApiServiceRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideWalletApiServiceRetrofitFactory.create(
                builder.networkModule, provideOkHttpClientProvider));
    this.provideRateApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRateApisFactory.create(
                builder.networkModule, provideWalletApiServiceRetrofitProvider));
    this.provideUserApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideUserApisFactory.create(
                builder.networkModule, provideWalletApiServiceRetrofitProvider));
    this.provideKycApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideKycApisFactory.create(
                builder.networkModule, provideWalletApiServiceRetrofitProvider));
    this.provideMerchantApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMerchantApisFactory.create(
                builder.networkModule, provideWalletApiServiceRetrofitProvider));
    this.provideBuyCryptoApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideBuyCryptoApisFactory.create(
                builder.networkModule, provideWalletApiServiceRetrofitProvider));
    this.providesWalletApiServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesWalletApiServiceFactory.create(
                builder.networkModule,
                provideRateApisProvider,
                provideUserApisProvider,
                provideKycApisProvider,
                provideMerchantApisProvider,
                provideBuyCryptoApisProvider));
    // The shortest Retrofit-backed chain: one Retrofit, one API interface, one service.
    this.provideAuthServiceRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideAuthServiceRetrofitFactory.create(
                builder.networkModule, provideOkHttpClientProvider));
    this.provideAuthApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideAuthApisFactory.create(
                builder.networkModule, provideAuthServiceRetrofitProvider));
    this.providesAuthServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesAuthServiceFactory.create(
                builder.networkModule, provideAuthApisProvider));
    // Wallet core chain: seven API interfaces share this Retrofit. Several have the same simple
    // names as wallet API or external types, so check the package before rewiring.
    this.provideWalletCoreServiceRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideWalletCoreServiceRetrofitFactory.create(
                builder.networkModule, provideOkHttpClientProvider));
    this.provideEthereumApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideEthereumApisFactory.create(
                builder.networkModule, provideWalletCoreServiceRetrofitProvider));
    this.provideExchangeApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideExchangeApisFactory.create(
                builder.networkModule, provideWalletCoreServiceRetrofitProvider));
    this.providePaymentApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidePaymentApisFactory.create(
                builder.networkModule, provideWalletCoreServiceRetrofitProvider));
    this.providePushNotificationApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidePushNotificationApisFactory.create(
                builder.networkModule, provideWalletCoreServiceRetrofitProvider));
    this.provideWalletCoreRateApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideWalletCoreRateApisFactory.create(
                builder.networkModule, provideWalletCoreServiceRetrofitProvider));
    this.provideRefundApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRefundApisFactory.create(
                builder.networkModule, provideWalletCoreServiceRetrofitProvider));
    this.provideUtilityApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideUtilityApisFactory.create(
                builder.networkModule, provideWalletCoreServiceRetrofitProvider));
    this.providesWalletCoreServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesWalletCoreServiceFactory.create(
                builder.networkModule,
                provideEthereumApisProvider,
                provideExchangeApisProvider,
                providePaymentApisProvider,
                providePushNotificationApisProvider,
                provideWalletCoreRateApisProvider,
                provideRefundApisProvider,
                provideUtilityApisProvider));
    // Generic Retrofit feeding seven external API interfaces (utility, ImLive, Stellar, Ripple,
    // Binance Chain, BSC, BSCScan), which together form ExternalApiService.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideOkHttpClientProvider));
    this.provideExternalUtilityApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideExternalUtilityApisFactory.create(
                builder.networkModule, provideRetrofitProvider));
    this.provideImLiveApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideImLiveApisFactory.create(
                builder.networkModule, provideRetrofitProvider));
    this.provideStellarApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideStellarApisFactory.create(
                builder.networkModule, provideRetrofitProvider));
    this.provideRippleExternalApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRippleExternalApisFactory.create(
                builder.networkModule, provideRetrofitProvider));
    this.provideBinanceChainApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideBinanceChainApisFactory.create(
                builder.networkModule, provideRetrofitProvider));
    this.provideBSCApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideBSCApisFactory.create(
                builder.networkModule, provideRetrofitProvider));
    this.provideBSCScanApisProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideBSCScanApisFactory.create(
                builder.networkModule, provideRetrofitProvider));
    this.providesExternalApiServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesExternalApiServiceFactory.create(
                builder.networkModule,
                provideExternalUtilityApisProvider,
                provideImLiveApisProvider,
                provideStellarApisProvider,
                provideRippleExternalApisProvider,
                provideBinanceChainApisProvider,
                provideBSCApisProvider,
                provideBSCScanApisProvider));
    // Joins the eight service-level providers. Each one is wrapped in DoubleCheck, so any service
    // resolved while building ApiService is created only once for this component.
    this.providesApiServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesApiServiceFactory.create(
                builder.networkModule,
                provideServiceProvider,
                providesCoinServiceProvider,
                providesMerchantBackendServiceProvider,
                providesNotificationServiceProvider,
                providesWalletApiServiceProvider,
                providesAuthServiceProvider,
                providesWalletCoreServiceProvider,
                providesExternalApiServiceProvider));
  }

  @Override
  public ApiService apiService() {
    // Each call returns the same cached ApiService; only the first call pays the cost of building
    // the graph.
    return providesApiServiceProvider.get();
  }

  /**
   * Collects the optional NetworkModule and can be obtained only through builder().
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Falls back to a new default NetworkModule when none was supplied, so initialize never sees a
     * null module. Calling build() twice on one Builder reuses the same module object for both
     * components, though each gets its own cached graph.
     */
    public NetworkComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerNetworkComponent(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Preconditions.checkNotNull throws NullPointerException on null. If this is called more
      // than once, the last module passed before build() wins.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
