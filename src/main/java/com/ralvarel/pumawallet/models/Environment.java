/*
 * Gson-mapped set of service URLs for one named server. It has no setters or constructor
 * arguments, so its values come from deserialization. Servers indexes these objects by
 * getServerName and looks up URLs by the same JSON key strings used here.
 */
package com.ralvarel.pumawallet.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Environment {

    @Expose
    @SerializedName("AUTH_SERVICE_URL")
    private String authService;
    @Expose
    @SerializedName("COIN_SERVICE_URL")
    private String coinService;
    /**
     * Field names differ from their keys here: BASE_URL fills walletCoreService and
     * PULL_PAYMENT_URL fills backendService.
     */
    @Expose
    @SerializedName("BASE_URL")
    private String walletCoreService;
    @Expose
    @SerializedName("WALLET_API_URL")
    private String walletApiService;
    @Expose
    @SerializedName("PULL_PAYMENT_URL")
    private String backendService;
    @Expose
    @SerializedName("BANNER_SERVICE")
    private String bannerService;
    @Expose
    @SerializedName("NOTIFICATION_SERVICE_URL")
    private String notificationService;
    /**
     * Key that Servers uses to index this environment; entries with the same name overwrite one
     * another there.
     */
    @Expose
    @SerializedName("SERVER_NAME")
    private String serverName;

    public String getAuthService() {
        return authService;
    }

    public String getBackendService() {
        return backendService;
    }

    public String getBannerService() {
        return bannerService;
    }

    public String getCoinService() {
        return coinService;
    }

    public String getNotificationService() {
        return notificationService;
    }

    public String getServerName() {
        return serverName;
    }

    public String getWalletApiService() {
        return walletApiService;
    }

    public String getWalletCoreService() {
        return walletCoreService;
    }
}
