/*
 * A Dagger module that builds the app's HTTP stack twice: once as a default graph, and once as a
 * parallel graph whose bindings carry a @Named qualifier ending in "WithoutCache". In each graph
 * an OkHttpClient feeds one Retrofit per backend. Each Retrofit takes its base URL from the
 * remote-config singleton returned by getInstance() and produces that backend's API interfaces.
 * Those interfaces are grouped into service objects, and the eight services are bundled into one
 * ApiService. Following the qualifiers link by link, the WithoutCache ApiService reaches only the
 * "OkHttpClientWithoutCache" client, and the unqualified ApiService reaches only the unqualified
 * client. Every binding is @Singleton, so each remote-config URL is read once, when its Retrofit
 * is first requested, and the config must be loaded before then.
 */
package com.ralvarel.pumawallet.di.modules;

import android.app.Application;

import com.google.gson.GsonBuilder;
import com.ralvarel.pumawallet.net.AddHeaderInterceptor;
import com.ralvarel.pumawallet.net.NetworkLoggingInterceptor;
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
import com.ralvarel.pumawallet.utils.AppConstants;

import dagger.Module;
import dagger.Provides;

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService.getInstance;
import static com.ralvarel.pumawallet.utils.ExtensionUtils.isEmpty;

@Module
public class NetworkModule {

    @Provides
    @Singleton
    AuthApis provideAuthApis(@Named("AuthServiceRetrofit") Retrofit retrofit) {
        return retrofit.create(AuthApis.class);
    }

    /**
     * The same interface built on the auth Retrofit whose client is OkHttpClientWithoutCache. Its
     * only consumer here is the AuthService qualified "AuthServiceWithoutCache".
     */
    @Provides
    @Named("AuthApisWithoutCache")
    @Singleton
    AuthApis provideAuthApisWithoutCache(@Named("AuthServiceRetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(AuthApis.class);
    }

    @Provides
    @Named("AuthServiceRetrofit")
    @Singleton
    Retrofit provideAuthServiceRetrofit(OkHttpClient okHttpClient) {
        // getAuthServiceUrl() is called here and again for baseUrl, so the check only guards the
        // builder if both calls return the same value.
        if (isEmpty(getInstance().getAuthServiceUrl()))
            return null;
        // Lenient Gson accepts JSON that strict parsing rejects, such as unquoted names or
        // single-quoted strings. RxJava3CallAdapterFactory lets API methods return RxJava 3 types
        // such as Single or Observable instead of Call. Retrofit's baseUrl rejects a URL whose
        // path does not end in '/', throwing IllegalArgumentException.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(getInstance().getAuthServiceUrl())
                .client(okHttpClient)
                .build();
    }

    /**
     * Built like the auth Retrofit above, except on the OkHttpClientWithoutCache client. Both read
     * getAuthServiceUrl(), so both fail or succeed on the same config value.
     */
    @Provides
    @Named("AuthServiceRetrofitWithoutCache")
    @Singleton
    Retrofit provideAuthServiceRetrofitWithoutCache(@Named("OkHttpClientWithoutCache") OkHttpClient okHttpClient) {
        if (isEmpty(getInstance().getAuthServiceUrl()))
            return null;
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(getInstance().getAuthServiceUrl())
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    BSCApis provideBSCApis(Retrofit retrofit) {
        return retrofit.create(BSCApis.class);
    }

    /**
     * This resolves the Retrofit qualified with the name "RetrofitWithoutCache", which the other
     * external APIs use as well.
     */
    @Provides
    @Named("BSCApisWithoutCache")
    @Singleton
    BSCApis provideBSCApisWithoutCache(@Named("RetrofitWithoutCache") Retrofit retrofit) {
        // The proxy becomes the "BSCApisWithoutCache" argument of
        // providesExternalApiServiceWithoutCache.
        return retrofit.create(BSCApis.class);
    }

    /**
     * Shares the localhost-based default Retrofit with BSCApis. Retrofit.create only reads an
     * interface's annotations, so one Retrofit instance can back any number of interfaces.
     */
    @Provides
    @Singleton
    BSCScanApis provideBSCScanApis(Retrofit retrofit) {
        return retrofit.create(BSCScanApis.class);
    }

    /**
     * This takes the same "RetrofitWithoutCache" Retrofit qualifier as the BSCApis twin.
     */
    @Provides
    @Named("BSCScanApisWithoutCache")
    @Singleton
    BSCScanApis provideBSCScanApisWithoutCache(@Named("RetrofitWithoutCache") Retrofit retrofit) {
        // Feeds the "BSCScanApisWithoutCache" parameter of the WithoutCache ExternalApiService.
        return retrofit.create(BSCScanApis.class);
    }

    /**
     * Requests from this proxy go to the banner URL from remote config, via the
     * "BannerServiceRetrofit" binding. The unqualified BannerService built by provideService is
     * its only consumer here.
     */
    @Provides
    @Singleton
    BannerApis provideBannerApis(@Named("BannerServiceRetrofit") Retrofit retrofit) {
        return retrofit.create(BannerApis.class);
    }

    /**
     * Consumed only by providesBannerServiceWithoutCache.
     */
    @Provides
    @Named("BannerApisWithoutCache")
    @Singleton
    BannerApis provideBannerApisWithoutCache(@Named("BannerServiceRetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(BannerApis.class);
    }

    /**
     * Same empty-URL rule as the auth Retrofit, here keyed on getBannerServiceUrl(). An empty
     * banner URL therefore blocks the unqualified BannerService, and with it the unqualified
     * ApiService.
     */
    @Provides
    @Named("BannerServiceRetrofit")
    @Singleton
    Retrofit provideBannerServiceRetrofit(OkHttpClient okHttpClient) {
        if (isEmpty(getInstance().getBannerServiceUrl()))
            return null;
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(getInstance().getBannerServiceUrl())
                .client(okHttpClient)
                .build();
    }

    /**
     * Mirrors the banner Retrofit above, but on the OkHttpClientWithoutCache client. It is reached
     * from the WithoutCache ApiService through BannerServiceWithoutCache.
     */
    @Provides
    @Named("BannerServiceRetrofitWithoutCache")
    @Singleton
    Retrofit provideBannerServiceRetrofitWithoutCache(@Named("OkHttpClientWithoutCache") OkHttpClient okHttpClient) {
        if (isEmpty(getInstance().getBannerServiceUrl()))
            return null;
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(getInstance().getBannerServiceUrl())
                .client(okHttpClient)
                .build();
    }

    /**
     * BinanceChainApis is one of the seven external interfaces built on the localhost-based
     * default Retrofit and bundled into ExternalApiService.
     */
    @Provides
    @Singleton
    BinanceChainApis provideBinanceChainApis(Retrofit retrofit) {
        return retrofit.create(BinanceChainApis.class);
    }

    /**
     * This takes the same "RetrofitWithoutCache" Retrofit qualifier as the BSC twins.
     */
    @Provides
    @Named("BinanceChainApisWithoutCache")
    @Singleton
    BinanceChainApis provideBinanceChainApisWithoutCache(@Named("RetrofitWithoutCache") Retrofit retrofit) {
        // Ends up in the WithoutCache ExternalApiService alongside the BSC and BSCScan proxies
        // built the same way.
        return retrofit.create(BinanceChainApis.class);
    }

    /**
     * The four coin interfaces (BitcoinCash, BlockBook, Bitcoin and the coins-package RippleApis)
     * all come from "CoinServiceRetrofit" and together form CoinService.
     */
    @Provides
    @Singleton
    BitcoinCashApis provideBitcoinCashApis(@Named("CoinServiceRetrofit") Retrofit retrofit) {
        return retrofit.create(BitcoinCashApis.class);
    }

    /**
     * Consumed by providesCoinServiceWithoutCache under exactly this qualifier string.
     */
    @Provides
    @Named("BitcoinCashApisWithoutCache")
    @Singleton
    BitcoinCashApis provideBitcoinCashApisWithoutCache(@Named("CoinServiceRetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(BitcoinCashApis.class);
    }

    /**
     * Resolves against the coin-service URL, like the other three coin interfaces.
     */
    @Provides
    @Singleton
    BlockBookApis provideBlockBookApis(@Named("CoinServiceRetrofit") Retrofit retrofit) {
        return retrofit.create(BlockBookApis.class);
    }

    /**
     * The WithoutCache twin on "CoinServiceRetrofitWithoutCache"; it fills the BlockBook slot of
     * the WithoutCache CoinService.
     */
    @Provides
    @Named("BlockBookApisWithoutCache")
    @Singleton
    BlockBookApis provideBlockBookApisWithoutCache(@Named("CoinServiceRetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(BlockBookApis.class);
    }

    /**
     * Built from "CoinServiceRetrofit"; the method and qualifier names say Btc while the type is
     * BitcoinApis.
     */
    @Provides
    @Singleton
    BitcoinApis provideBtcApis(@Named("CoinServiceRetrofit") Retrofit retrofit) {
        return retrofit.create(BitcoinApis.class);
    }

    /**
     * The qualifier is "BtcApisWithoutCache", not one derived from the type name. Any new consumer
     * must use this exact string.
     */
    @Provides
    @Named("BtcApisWithoutCache")
    @Singleton
    BitcoinApis provideBtcApisWithoutCache(@Named("CoinServiceRetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(BitcoinApis.class);
    }

    /**
     * The wallet-API group, made of BuyCrypto, Kyc, Merchant, the walletapi RateApis and User,
     * shares "WalletApiServiceRetrofit" and forms WalletApiService.
     */
    @Provides
    @Singleton
    BuyCryptoApis provideBuyCryptoApis(@Named("WalletApiServiceRetrofit") Retrofit retrofit) {
        return retrofit.create(BuyCryptoApis.class);
    }

    /**
     * Feeds the BuyCrypto slot of the WithoutCache WalletApiService.
     */
    @Provides
    @Named("BuyCryptoApisWithoutCache")
    @Singleton
    BuyCryptoApis provideBuyCryptoApisWithoutCache(@Named("WalletApiServiceRetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(BuyCryptoApis.class);
    }

    /**
     * Returns null when getCoinServiceUrl() is empty, under the same rule as the auth Retrofit.
     * All four coin interfaces, and CoinService, depend on this URL.
     */
    @Provides
    @Named("CoinServiceRetrofit")
    @Singleton
    Retrofit provideCoinServiceRetrofit(OkHttpClient okHttpClient) {
        if (isEmpty(getInstance().getCoinServiceUrl()))
            return null;
        // Relative paths resolve under the base path. With a base path of /api/, an endpoint
        // "coins" becomes /api/coins, while "/coins" becomes /coins and drops /api/.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(getInstance().getCoinServiceUrl())
                .client(okHttpClient)
                .build();
    }

    /**
     * The WithoutCache coin Retrofit, backing the four WithoutCache coin proxies.
     */
    @Provides
    @Named("CoinServiceRetrofitWithoutCache")
    @Singleton
    Retrofit provideCoinServiceRetrofitWithoutCache(@Named("OkHttpClientWithoutCache") OkHttpClient okHttpClient) {
        if (isEmpty(getInstance().getCoinServiceUrl()))
            return null;
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(getInstance().getCoinServiceUrl())
                .client(okHttpClient)
                .build();
    }

    /**
     * The wallet-core group, made of Ethereum, Exchange, walletcore PaymentApis, PushNotification,
     * walletcore RateApis, Refund and walletcore UtilityApis, shares "WalletCoreServiceRetrofit",
     * whose URL comes from getBaseUrl().
     */
    @Provides
    @Singleton
    EthereumApis provideEthereumApis(@Named("WalletCoreServiceRetrofit") Retrofit retrofit) {
        return retrofit.create(EthereumApis.class);
    }

    /**
     * Feeds the Ethereum slot of the WithoutCache WalletCoreService.
     */
    @Provides
    @Named("EthereumApisWithoutCache")
    @Singleton
    EthereumApis provideEthereumApisWithoutCache(@Named("WalletCoreServiceRetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(EthereumApis.class);
    }

    /**
     * Also built on the wallet-core Retrofit, so Exchange calls use the same host and client as
     * the other wallet-core interfaces.
     */
    @Provides
    @Singleton
    ExchangeApis provideExchangeApis(@Named("WalletCoreServiceRetrofit") Retrofit retrofit) {
        return retrofit.create(ExchangeApis.class);
    }

    /**
     * Consumed only by providesWalletCoreServiceWithoutCache.
     */
    @Provides
    @Named("ExchangeApisWithoutCache")
    @Singleton
    ExchangeApis provideExchangeApisWithoutCache(@Named("WalletCoreServiceRetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(ExchangeApis.class);
    }

    /**
     * The unqualified UtilityApis type here is the imported net.apis.external one, built on the
     * localhost-based default Retrofit. The merchantbackend and walletcore UtilityApis bound
     * further down are different types.
     */
    @Provides
    @Singleton
    UtilityApis provideExternalUtilityApis(Retrofit retrofit) {
        return retrofit.create(UtilityApis.class);
    }

    /**
     * The external UtilityApis takes the qualifier "ExternalUtilityApisWithoutCache". Plain
     * "UtilityApisWithoutCache" is reserved for the walletcore type.
     */
    @Provides
    @Named("ExternalUtilityApisWithoutCache")
    @Singleton
    UtilityApis provideExternalUtilityApisWithoutCache(@Named("RetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(UtilityApis.class);
    }

    @Provides
    @Singleton
    Cache provideHttpCache(Application app) {
        return new Cache(app.getCacheDir(), 10 * 1024 * 1024);
    }

    /**
     * ImLiveApis is another external interface on the localhost-based default Retrofit, passed
     * into ExternalApiService.
     */
    @Provides
    @Singleton
    ImLiveApis provideImLiveApis(Retrofit retrofit) {
        return retrofit.create(ImLiveApis.class);
    }

    /**
     * Fills the ImLive slot of the WithoutCache ExternalApiService.
     */
    @Provides
    @Named("ImLiveApisWithoutCache")
    @Singleton
    ImLiveApis provideImLiveApisWithoutCache(@Named("RetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(ImLiveApis.class);
    }

    /**
     * Built on the wallet-API Retrofit, so Kyc calls depend on getWalletApiServiceUrl() being set.
     */
    @Provides
    @Singleton
    KycApis provideKycApis(@Named("WalletApiServiceRetrofit") Retrofit retrofit) {
        return retrofit.create(KycApis.class);
    }

    /**
     * Consumed by providesWalletApiServiceWithoutCache as "KycApisWithoutCache".
     */
    @Provides
    @Named("KycApisWithoutCache")
    @Singleton
    KycApis provideKycApisWithoutCache(@Named("WalletApiServiceRetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(KycApis.class);
    }

    /**
     * Shares the wallet-API Retrofit with the other four wallet-API interfaces.
     */
    @Provides
    @Singleton
    MerchantApis provideMerchantApis(@Named("WalletApiServiceRetrofit") Retrofit retrofit) {
        return retrofit.create(MerchantApis.class);
    }

    /**
     * Fills the merchant slot of the WithoutCache WalletApiService.
     */
    @Provides
    @Named("MerchantApisWithoutCache")
    @Singleton
    MerchantApis provideMerchantApisWithoutCache(@Named("WalletApiServiceRetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(MerchantApis.class);
    }

    /**
     * The unqualified PaymentApis here is the imported merchantbackend type, built on the
     * merchant-backend Retrofit. The walletcore PaymentApis bound by providePaymentApis is a
     * separate type.
     */
    @Provides
    @Singleton
    PaymentApis provideMerchantBackendPaymentApis(@Named("MerchantBackendServiceRetrofit") Retrofit retrofit) {
        return retrofit.create(PaymentApis.class);
    }

    /**
     * The merchantbackend payment interface uses "MerchantBackendPaymentApisWithoutCache".
     * "PaymentApisWithoutCache" belongs to the walletcore type, so the two strings must not be
     * swapped.
     */
    @Provides
    @Named("MerchantBackendPaymentApisWithoutCache")
    @Singleton
    PaymentApis provideMerchantBackendPaymentApisWithoutCache(@Named("MerchantBackendServiceRetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(PaymentApis.class);
    }

    /**
     * Keyed on getPullPaymentUrl(), not on a merchant-backend getter. It returns null when that
     * URL is empty, blocking both merchant-backend interfaces and MerchantBackendService.
     */
    @Provides
    @Named("MerchantBackendServiceRetrofit")
    @Singleton
    Retrofit provideMerchantBackendServiceRetrofit(OkHttpClient okHttpClient) {
        if (isEmpty(getInstance().getPullPaymentUrl()))
            return null;
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(getInstance().getPullPaymentUrl())
                .client(okHttpClient)
                .build();
    }

    /**
     * The WithoutCache merchant-backend Retrofit; both merchant-backend WithoutCache proxies are
     * created from it.
     */
    @Provides
    @Named("MerchantBackendServiceRetrofitWithoutCache")
    @Singleton
    Retrofit provideMerchantBackendServiceRetrofitWithoutCache(@Named("OkHttpClientWithoutCache") OkHttpClient okHttpClient) {
        if (isEmpty(getInstance().getPullPaymentUrl()))
            return null;
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(getInstance().getPullPaymentUrl())
                .client(okHttpClient)
                .build();
    }

    /**
     * The merchantbackend UtilityApis is written fully qualified because the simple name
     * UtilityApis refers to the external type imported above.
     */
    @Provides
    @Singleton
    com.ralvarel.pumawallet.net.apis.merchantbackend.UtilityApis provideMerchantBackendUtilityApis(@Named("MerchantBackendServiceRetrofit") Retrofit retrofit) {
        return retrofit.create(com.ralvarel.pumawallet.net.apis.merchantbackend.UtilityApis.class);
    }

    /**
     * Pairs with "MerchantBackendPaymentApisWithoutCache" in the WithoutCache
     * MerchantBackendService.
     */
    @Provides
    @Named("MerchantBackendUtilityApisWithoutCache")
    @Singleton
    com.ralvarel.pumawallet.net.apis.merchantbackend.UtilityApis provideMerchantBackendUtilityApisWithoutCache(@Named("MerchantBackendServiceRetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(com.ralvarel.pumawallet.net.apis.merchantbackend.UtilityApis.class);
    }

    /**
     * Read, write and connect timeouts all use API_TIMEOUT_IN_SECONDS. Connect bounds opening the
     * connection including the TLS handshake, while read and write bound each wait on the socket
     * rather than the whole call. retryOnConnectionFailure(false) makes a connectivity failure
     * reach the caller instead of OkHttp silently retrying on a fresh connection or route.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .readTimeout(AppConstants.TIME_INTERVAL.API_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(AppConstants.TIME_INTERVAL.API_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(AppConstants.TIME_INTERVAL.API_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .addNetworkInterceptor(new AddHeaderInterceptor())
                .addNetworkInterceptor(new NetworkLoggingInterceptor(true))
                .build();
    }

    /**
     * Built exactly like the default client except that NetworkLoggingInterceptor receives false
     * instead of true. Each builder creates its own interceptor instances, connection pool and
     * dispatcher, so the two clients share none of them.
     */
    @Provides
    @Named("OkHttpClientWithoutCache")
    @Singleton
    OkHttpClient provideOkHttpClientWithoutCache() {
        return new OkHttpClient.Builder()
                .readTimeout(AppConstants.TIME_INTERVAL.API_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(AppConstants.TIME_INTERVAL.API_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(AppConstants.TIME_INTERVAL.API_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .addNetworkInterceptor(new AddHeaderInterceptor())
                .addNetworkInterceptor(new NetworkLoggingInterceptor(false))
                .build();
    }

    /**
     * The walletcore PaymentApis, built on the wallet-core Retrofit. It is distinct from the
     * merchantbackend PaymentApis imported by simple name.
     */
    @Provides
    @Singleton
    com.ralvarel.pumawallet.net.apis.walletcore.PaymentApis providePaymentApis(@Named("WalletCoreServiceRetrofit") Retrofit retrofit) {
        return retrofit.create(com.ralvarel.pumawallet.net.apis.walletcore.PaymentApis.class);
    }

    /**
     * "PaymentApisWithoutCache" is the walletcore payment binding used by
     * providesWalletCoreServiceWithoutCache.
     */
    @Provides
    @Named("PaymentApisWithoutCache")
    @Singleton
    com.ralvarel.pumawallet.net.apis.walletcore.PaymentApis providePaymentApisWithoutCache(@Named("WalletCoreServiceRetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(com.ralvarel.pumawallet.net.apis.walletcore.PaymentApis.class);
    }

    /**
     * Push-notification calls go through the wallet-core Retrofit, not through
     * NotificationService, which takes no API at all.
     */
    @Provides
    @Singleton
    PushNotificationApis providePushNotificationApis(@Named("WalletCoreServiceRetrofit") Retrofit retrofit) {
        return retrofit.create(PushNotificationApis.class);
    }

    /**
     * Fills the push-notification slot of the WithoutCache WalletCoreService.
     */
    @Provides
    @Named("PushNotificationApisWithoutCache")
    @Singleton
    PushNotificationApis providePushNotificationApisWithoutCache(@Named("WalletCoreServiceRetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(PushNotificationApis.class);
    }

    /**
     * The unqualified RateApis is the imported walletapi type on the wallet-API Retrofit. The
     * walletcore RateApis is bound separately by provideWalletCoreRateApis.
     */
    @Provides
    @Singleton
    RateApis provideRateApis(@Named("WalletApiServiceRetrofit") Retrofit retrofit) {
        return retrofit.create(RateApis.class);
    }

    /**
     * "RateApisWithoutCache" is the walletapi rate binding. The walletcore one uses
     * "WalletCoreRateApisWithoutCache".
     */
    @Provides
    @Named("RateApisWithoutCache")
    @Singleton
    RateApis provideRateApisWithoutCache(@Named("WalletApiServiceRetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(RateApis.class);
    }

    /**
     * Refund calls share the wallet-core Retrofit and its getBaseUrl() host.
     */
    @Provides
    @Singleton
    RefundApis provideRefundApis(@Named("WalletCoreServiceRetrofit") Retrofit retrofit) {
        return retrofit.create(RefundApis.class);
    }

    /**
     * Consumed only by providesWalletCoreServiceWithoutCache.
     */
    @Provides
    @Named("RefundApisWithoutCache")
    @Singleton
    RefundApis provideRefundApisWithoutCache(@Named("WalletCoreServiceRetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(RefundApis.class);
    }

    /**
     * The only unqualified Retrofit binding, so every unqualified Retrofit parameter receives it.
     * Those are the BSC, BSCScan, BinanceChain, external Utility, ImLive, Stellar and external
     * Ripple providers. Unlike the per-service builders it reads no remote config and has no empty
     * check, so it is built unconditionally.
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(okHttpClient)
                .baseUrl("http://localhost/")
                .build();
    }

    /**
     * The WithoutCache counterpart, shared by the seven external WithoutCache proxies and built on
     * OkHttpClientWithoutCache.
     */
    @Provides
    @Named("RetrofitWithoutCache")
    @Singleton
    Retrofit provideRetrofitWithoutCache(@Named("OkHttpClientWithoutCache") OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(okHttpClient)
                .baseUrl("http://localhost/")
                .build();
    }

    /**
     * The unqualified RippleApis is the imported coins-package type, on the coin-service Retrofit.
     */
    @Provides
    @Singleton
    RippleApis provideRippleApis(@Named("CoinServiceRetrofit") Retrofit retrofit) {
        return retrofit.create(RippleApis.class);
    }

    /**
     * Fills the Ripple slot of the WithoutCache CoinService.
     */
    @Provides
    @Named("RippleApisWithoutCache")
    @Singleton
    RippleApis provideRippleApisWithoutCache(@Named("CoinServiceRetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(RippleApis.class);
    }

    /**
     * The external-coins RippleApis is a separate type from the coins one, so it needs its own
     * fully qualified binding. It is built on the localhost-based default Retrofit.
     */
    @Provides
    @Singleton
    com.ralvarel.pumawallet.net.apis.external.coins.RippleApis provideRippleExternalApis(Retrofit retrofit) {
        return retrofit.create(com.ralvarel.pumawallet.net.apis.external.coins.RippleApis.class);
    }

    /**
     * Qualified "RippleExternalApisWithoutCache" to keep it apart from the coins
     * "RippleApisWithoutCache".
     */
    @Provides
    @Named("RippleExternalApisWithoutCache")
    @Singleton
    com.ralvarel.pumawallet.net.apis.external.coins.RippleApis provideRippleExternalApisWithoutCache(@Named("RetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(com.ralvarel.pumawallet.net.apis.external.coins.RippleApis.class);
    }

    /**
     * Binds the unqualified BannerService; its WithoutCache twin is
     * providesBannerServiceWithoutCache further down.
     */
    @Provides
    @Singleton
    BannerService provideService(BannerApis bannerApis) {
        return new BannerService(bannerApis);
    }

    /**
     * StellarApis sits on the localhost-based default Retrofit with the other external interfaces.
     */
    @Provides
    @Singleton
    StellarApis provideStellarApis(Retrofit retrofit) {
        return retrofit.create(StellarApis.class);
    }

    /**
     * Fills the Stellar slot of the WithoutCache ExternalApiService.
     */
    @Provides
    @Named("StellarApisWithoutCache")
    @Singleton
    StellarApis provideStellarApisWithoutCache(@Named("RetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(StellarApis.class);
    }

    /**
     * User calls resolve against getWalletApiServiceUrl() through the wallet-API Retrofit.
     */
    @Provides
    @Singleton
    UserApis provideUserApis(@Named("WalletApiServiceRetrofit") Retrofit retrofit) {
        return retrofit.create(UserApis.class);
    }

    /**
     * Consumed by providesWalletApiServiceWithoutCache as "UserApisWithoutCache".
     */
    @Provides
    @Named("UserApisWithoutCache")
    @Singleton
    UserApis provideUserApisWithoutCache(@Named("WalletApiServiceRetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(UserApis.class);
    }

    /**
     * The walletcore UtilityApis, fully qualified because the simple name refers to the external
     * type.
     */
    @Provides
    @Singleton
    com.ralvarel.pumawallet.net.apis.walletcore.UtilityApis provideUtilityApis(@Named("WalletCoreServiceRetrofit") Retrofit retrofit) {
        return retrofit.create(com.ralvarel.pumawallet.net.apis.walletcore.UtilityApis.class);
    }

    /**
     * "UtilityApisWithoutCache" is the walletcore utility binding; the external one is
     * "ExternalUtilityApisWithoutCache".
     */
    @Provides
    @Named("UtilityApisWithoutCache")
    @Singleton
    com.ralvarel.pumawallet.net.apis.walletcore.UtilityApis provideUtilityApisWithoutCache(@Named("WalletCoreServiceRetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(com.ralvarel.pumawallet.net.apis.walletcore.UtilityApis.class);
    }

    /**
     * Returns null when getWalletApiServiceUrl() is empty. All five wallet-API interfaces and
     * WalletApiService depend on it.
     */
    @Provides
    @Named("WalletApiServiceRetrofit")
    @Singleton
    Retrofit provideWalletApiServiceRetrofit(OkHttpClient okHttpClient) {
        if (isEmpty(getInstance().getWalletApiServiceUrl()))
            return null;
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(getInstance().getWalletApiServiceUrl())
                .client(okHttpClient)
                .build();
    }

    /**
     * The WithoutCache wallet-API Retrofit, backing the five WithoutCache wallet-API proxies.
     */
    @Provides
    @Named("WalletApiServiceRetrofitWithoutCache")
    @Singleton
    Retrofit provideWalletApiServiceRetrofitWithoutCache(@Named("OkHttpClientWithoutCache") OkHttpClient okHttpClient) {
        if (isEmpty(getInstance().getWalletApiServiceUrl()))
            return null;
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(getInstance().getWalletApiServiceUrl())
                .client(okHttpClient)
                .build();
    }

    /**
     * The walletcore RateApis, distinct from the walletapi RateApis imported by simple name, and
     * built on the wallet-core Retrofit.
     */
    @Provides
    @Singleton
    com.ralvarel.pumawallet.net.apis.walletcore.RateApis provideWalletCoreRateApis(@Named("WalletCoreServiceRetrofit") Retrofit retrofit) {
        return retrofit.create(com.ralvarel.pumawallet.net.apis.walletcore.RateApis.class);
    }

    /**
     * Its qualifier carries a WalletCore prefix so it does not clash with the walletapi
     * "RateApisWithoutCache".
     */
    @Provides
    @Named("WalletCoreRateApisWithoutCache")
    @Singleton
    com.ralvarel.pumawallet.net.apis.walletcore.RateApis provideWalletCoreRateApisWithoutCache(@Named("WalletCoreServiceRetrofitWithoutCache") Retrofit retrofit) {
        return retrofit.create(com.ralvarel.pumawallet.net.apis.walletcore.RateApis.class);
    }

    /**
     * Uses getBaseUrl() for the wallet-core host. An empty value makes this method return null,
     * which blocks all seven wallet-core interfaces and WalletCoreService.
     */
    @Provides
    @Named("WalletCoreServiceRetrofit")
    @Singleton
    Retrofit provideWalletCoreServiceRetrofit(OkHttpClient okHttpClient) {
        if (isEmpty(getInstance().getBaseUrl()))
            return null;
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(getInstance().getBaseUrl())
                .client(okHttpClient)
                .build();
    }

    /**
     * The WithoutCache wallet-core Retrofit, shared by the seven WithoutCache wallet-core proxies.
     */
    @Provides
    @Named("WalletCoreServiceRetrofitWithoutCache")
    @Singleton
    Retrofit provideWalletCoreServiceRetrofitWithoutCache(@Named("OkHttpClientWithoutCache") OkHttpClient okHttpClient) {
        if (isEmpty(getInstance().getBaseUrl()))
            return null;
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(getInstance().getBaseUrl())
                .client(okHttpClient)
                .build();
    }

    /**
     * Building this ApiService pulls in the whole default graph: the default OkHttpClient, the
     * localhost Retrofit and the five per-service Retrofits. Its first injection therefore needs
     * the auth, banner, coin, wallet-API, pull-payment and base URLs all set in remote config.
     */
    @Provides
    @Singleton
    ApiService providesApiService(BannerService bannerService, CoinService coinService,
                                  MerchantBackendService merchantBackendService, NotificationService notificationService,
                                  WalletApiService walletApiService, AuthService authService,
                                  WalletCoreService walletCoreService, ExternalApiService externalApiService) {
        return new ApiService(bannerService, coinService, merchantBackendService, notificationService,
                walletApiService, authService, walletCoreService, externalApiService);
    }

    /**
     * Every parameter is qualified, and an unqualified binding exists for each of these types.
     * Dropping one qualifier would still compile and would quietly mix a default-graph service
     * into this ApiService.
     */
    @Provides
    @Named("ApiServiceWithoutCache")
    @Singleton
    ApiService providesApiServiceWithoutCache(@Named("BannerServiceWithoutCache") BannerService bannerService,
                                              @Named("CoinServiceWithoutCache")CoinService coinService,
                                              @Named("MerchantBackendServiceWithoutCache") MerchantBackendService merchantBackendService,
                                              @Named("NotificationServiceWithoutCache") NotificationService notificationService,
                                              @Named("WalletApiServiceWithoutCache") WalletApiService walletApiService,
                                              @Named("AuthServiceWithoutCache") AuthService authService,
                                              @Named("WalletCoreServiceWithoutCache") WalletCoreService walletCoreService,
                                              @Named("ExternalApiServiceWithoutCache") ExternalApiService externalApiService) {
        return new ApiService(bannerService, coinService, merchantBackendService, notificationService,
                walletApiService, authService, walletCoreService, externalApiService);
    }

    /**
     * Wraps the unqualified AuthApis, which comes from the default auth Retrofit.
     */
    @Provides
    @Singleton
    AuthService providesAuthService(AuthApis authApis) {
        return new AuthService(authApis);
    }

    /**
     * Wraps the "AuthApisWithoutCache" proxy; consumed by the WithoutCache ApiService under
     * "AuthServiceWithoutCache".
     */
    @Provides
    @Named("AuthServiceWithoutCache")
    @Singleton
    AuthService providesAuthServiceWithoutCache(@Named("AuthApisWithoutCache") AuthApis authApis) {
        return new AuthService(authApis);
    }

    /**
     * Same construction as provideService, but from the WithoutCache banner proxy.
     */
    @Provides
    @Named("BannerServiceWithoutCache")
    @Singleton
    BannerService providesBannerServiceWithoutCache(@Named("BannerApisWithoutCache") BannerApis bannerApis) {
        return new BannerService(bannerApis);
    }

    /**
     * The unqualified RippleApis here is the coins-package type; all four arguments come from
     * "CoinServiceRetrofit".
     */
    @Provides
    @Singleton
    CoinService providesCoinService(BitcoinCashApis bitcoinCashApis, BlockBookApis blockBookApis,
                                    BitcoinApis bitcoinApis, RippleApis rippleApis) {
        return new CoinService(bitcoinCashApis, blockBookApis, bitcoinApis, rippleApis);
    }

    /**
     * The Bitcoin argument needs "BtcApisWithoutCache"; the other three qualifiers follow the type
     * names.
     */
    @Provides
    @Named("CoinServiceWithoutCache")
    @Singleton
    CoinService providesCoinServiceWithoutCache(@Named("BitcoinCashApisWithoutCache") BitcoinCashApis bitcoinCashApis,
                                                @Named("BlockBookApisWithoutCache") BlockBookApis blockBookApis,
                                                @Named("BtcApisWithoutCache") BitcoinApis bitcoinApis,
                                                @Named("RippleApisWithoutCache") RippleApis rippleApis) {
        return new CoinService(bitcoinCashApis, blockBookApis, bitcoinApis, rippleApis);
    }

    /**
     * All seven arguments come from the localhost-based default Retrofit. The RippleApis argument
     * is the external-coins type, not the coins one used by CoinService.
     */
    @Provides
    @Singleton
    ExternalApiService providesExternalApiService(UtilityApis utilityApis, ImLiveApis imLiveApis, StellarApis stellarApis,
                                                  com.ralvarel.pumawallet.net.apis.external.coins.RippleApis rippleApis,
                                                  BinanceChainApis binanceChainApis, BSCApis bscApis, BSCScanApis bscScanApis) {
        return new ExternalApiService(utilityApis, imLiveApis, stellarApis, rippleApis, binanceChainApis, bscApis, bscScanApis);
    }

    /**
     * All seven qualifiers resolve to proxies on "RetrofitWithoutCache".
     */
    @Provides
    @Named("ExternalApiServiceWithoutCache")
    @Singleton
    ExternalApiService providesExternalApiServiceWithoutCache(@Named("ExternalUtilityApisWithoutCache") UtilityApis utilityApis,
                                                              @Named("ImLiveApisWithoutCache") ImLiveApis imLiveApis,
                                                              @Named("StellarApisWithoutCache") StellarApis stellarApis,
                                                              @Named("RippleExternalApisWithoutCache") com.ralvarel.pumawallet.net.apis.external.coins.RippleApis rippleApis,
                                                              @Named("BinanceChainApisWithoutCache") BinanceChainApis binanceChainApis,
                                                              @Named("BSCApisWithoutCache") BSCApis bscApis,
                                                              @Named("BSCScanApisWithoutCache") BSCScanApis bscScanApis) {
        return new ExternalApiService(utilityApis, imLiveApis, stellarApis, rippleApis, binanceChainApis, bscApis, bscScanApis);
    }

    /**
     * Combines the two merchant-backend interfaces, both built on the pull-payment Retrofit.
     */
    @Provides
    @Singleton
    MerchantBackendService providesMerchantBackendService(PaymentApis paymentApis,
                                                          com.ralvarel.pumawallet.net.apis.merchantbackend.UtilityApis utilityApis) {
        return new MerchantBackendService(paymentApis, utilityApis);
    }

    /**
     * Uses the merchant-backend-specific qualifiers; the generic "PaymentApisWithoutCache" would
     * not fit, since it names the walletcore type.
     */
    @Provides
    @Named("MerchantBackendServiceWithoutCache")
    @Singleton
    MerchantBackendService providesMerchantBackendServiceWithoutCache(@Named("MerchantBackendPaymentApisWithoutCache") PaymentApis paymentApis,
                                                                      @Named("MerchantBackendUtilityApisWithoutCache") com.ralvarel.pumawallet.net.apis.merchantbackend.UtilityApis utilityApis) {
        return new MerchantBackendService(paymentApis, utilityApis);
    }

    /**
     * Takes no API and is constructed directly, so it does not depend on any remote-config URL.
     */
    @Provides
    @Singleton
    NotificationService providesNotificationService() {
        return new NotificationService();
    }

    /**
     * A second, separate instance for the WithoutCache graph, so the two ApiService objects never
     * share a NotificationService.
     */
    @Provides
    @Named("NotificationServiceWithoutCache")
    @Singleton
    NotificationService providesNotificationServiceWithoutCache() {
        return new NotificationService();
    }

    /**
     * The five wallet-API interfaces, all from "WalletApiServiceRetrofit"; the RateApis here is
     * the walletapi type.
     */
    @Provides
    @Singleton
    WalletApiService providesWalletApiService(RateApis rateApis, UserApis userApis, KycApis kycApis,
                                              MerchantApis merchantApis, BuyCryptoApis buyCryptoApis) {
        return new WalletApiService(rateApis, userApis, kycApis, merchantApis, buyCryptoApis);
    }

    /**
     * Each qualifier matches one of the wallet-API WithoutCache providers above.
     */
    @Provides
    @Named("WalletApiServiceWithoutCache")
    @Singleton
    WalletApiService providesWalletApiServiceWithoutCache(@Named("RateApisWithoutCache") RateApis rateApis,
                                                          @Named("UserApisWithoutCache") UserApis userApis,
                                                          @Named("KycApisWithoutCache") KycApis kycApis,
                                                          @Named("MerchantApisWithoutCache") MerchantApis merchantApis,
                                                          @Named("BuyCryptoApisWithoutCache") BuyCryptoApis buyCryptoApis) {
        return new WalletApiService(rateApis, userApis, kycApis, merchantApis, buyCryptoApis);
    }

    /**
     * The seven wallet-core interfaces from "WalletCoreServiceRetrofit". PaymentApis, RateApis and
     * UtilityApis are written fully qualified to select the walletcore types.
     */
    @Provides
    @Singleton
    WalletCoreService providesWalletCoreService(EthereumApis ethereumApis, ExchangeApis exchangeApis,
                                                com.ralvarel.pumawallet.net.apis.walletcore.PaymentApis paymentApis, PushNotificationApis pushNotificationApis,
                                                com.ralvarel.pumawallet.net.apis.walletcore.RateApis rateApis, RefundApis refundApis,
                                                com.ralvarel.pumawallet.net.apis.walletcore.UtilityApis utilityApis) {
        return new WalletCoreService(ethereumApis, exchangeApis, paymentApis, pushNotificationApis, rateApis, refundApis, utilityApis);
    }

    /**
     * The rate argument uses "WalletCoreRateApisWithoutCache" and the utility argument
     * "UtilityApisWithoutCache". Both are the walletcore bindings, unlike the similarly named
     * wallet-API and external ones.
     */
    @Provides
    @Named("WalletCoreServiceWithoutCache")
    @Singleton
    WalletCoreService providesWalletCoreServiceWithoutCache(@Named("EthereumApisWithoutCache") EthereumApis ethereumApis,
                                                            @Named("ExchangeApisWithoutCache") ExchangeApis exchangeApis,
                                                            @Named("PaymentApisWithoutCache") com.ralvarel.pumawallet.net.apis.walletcore.PaymentApis paymentApis,
                                                            @Named("PushNotificationApisWithoutCache") PushNotificationApis pushNotificationApis,
                                                            @Named("WalletCoreRateApisWithoutCache") com.ralvarel.pumawallet.net.apis.walletcore.RateApis rateApis,
                                                            @Named("RefundApisWithoutCache") RefundApis refundApis,
                                                            @Named("UtilityApisWithoutCache") com.ralvarel.pumawallet.net.apis.walletcore.UtilityApis utilityApis) {
        return new WalletCoreService(ethereumApis, exchangeApis, paymentApis, pushNotificationApis, rateApis, refundApis, utilityApis);
    }
}
