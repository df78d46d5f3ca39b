/*
 * Bundles the eight per-server service objects for banners, coins, the merchant backend,
 * notifications, the wallet API, auth, wallet core and external APIs into one object. Nothing is
 * built here: the constructor stores the references it receives and each getter returns one
 * unchanged, so every caller shares the same instances.
 */
package com.ralvarel.pumawallet.net.servers;

/**
 * The suppressions silence IDE inspections for members that may go unread and for fields that
 * could be locals; they do not change behavior.
 */
@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class ApiService {
    private final BannerService bannerService;
    private final CoinService coinService;
    private final MerchantBackendService merchantBackendService;
    private final NotificationService notificationService;
    private final WalletApiService walletApiService;
    private final AuthService authService;
    private final WalletCoreService walletCoreService;
    private final ExternalApiService externalApiService;

    // No null checks are made, so a null argument surfaces only when the matching getter's result
    // is used.
    public ApiService(BannerService bannerService, CoinService coinService, MerchantBackendService merchantBackendService,
                      NotificationService notificationService, WalletApiService walletApiService,
                      AuthService authService, WalletCoreService walletCoreService,
                      ExternalApiService externalApiService) {
        this.bannerService = bannerService;
        this.coinService = coinService;
        this.merchantBackendService = merchantBackendService;
        this.notificationService = notificationService;
        this.walletApiService = walletApiService;
        this.authService = authService;
        this.walletCoreService = walletCoreService;
        this.externalApiService = externalApiService;
    }

    public AuthService getAuthService() {
        return authService;
    }

    public BannerService getBannerService() {
        return bannerService;
    }

    public CoinService getCoinService() {
        return coinService;
    }

    public ExternalApiService getExternalApiService() {
        return externalApiService;
    }

    public MerchantBackendService getMerchantBackendService() {
        return merchantBackendService;
    }

    public NotificationService getNotificationService() {
        return notificationService;
    }

    public WalletApiService getWalletApiService() {
        return walletApiService;
    }

    public WalletCoreService getWalletCoreService() {
        return walletCoreService;
    }
}
