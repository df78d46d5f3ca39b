/*
 * Holds the Gson-parsed server list: a default server name and a list of Environment entries.
 * initEnvironments must run after parsing and before any URL lookup, because it builds the
 * name-to-Environment map that those lookups read. Calling it again rebuilds the map from the
 * current list. getServerUrl fetches one URL by its JSON key, while getServerUrls returns all
 * seven URLs for one server.
 */
package com.ralvarel.pumawallet.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Servers {

    @Expose
    @SerializedName("default")
    private String defaultServer;
    @Expose
    @SerializedName("environments")
    private List<Environment> environments;

    /**
     * Built only by initEnvironments and empty until then.
     */
    private final HashMap<String, Environment> environmentServers = new HashMap<>();

    public String getDefaultServer() {
        return defaultServer;
    }

    public List<Environment> getEnvironments() {
        return environments;
    }

    public String getServerUrl(String serverName, String urlKey) {
        // Keys match Environment's JSON names. An unknown key returns "" without a lookup, while a
        // known key with an unregistered serverName throws NullPointerException because get
        // returns null.
        switch (urlKey) {
            case "WALLET_API_URL":
                return environmentServers.get(serverName).getWalletApiService();
            case "PULL_PAYMENT_URL":
                return environmentServers.get(serverName).getBackendService();
            case "BANNER_SERVICE":
                return environmentServers.get(serverName).getBannerService();
            case "BASE_URL":
                return environmentServers.get(serverName).getWalletCoreService();
            case "NOTIFICATION_SERVICE_URL":
                return environmentServers.get(serverName).getNotificationService();
            case "AUTH_SERVICE_URL":
                return environmentServers.get(serverName).getAuthService();
            case "COIN_SERVICE_URL":
                return environmentServers.get(serverName).getCoinService();
            default:
                return "";
        }
    }

    public ArrayList<String> getServerUrls(String serverName) {
        // The list order is fixed: BASE_URL, PULL_PAYMENT_URL, NOTIFICATION_SERVICE_URL,
        // WALLET_API_URL, BANNER_SERVICE, AUTH_SERVICE_URL, then COIN_SERVICE_URL.
        ArrayList<String> response = new ArrayList<>();
        response.add(environmentServers.get(serverName).getWalletCoreService());
        response.add(environmentServers.get(serverName).getBackendService());
        response.add(environmentServers.get(serverName).getNotificationService());
        response.add(environmentServers.get(serverName).getWalletApiService());
        response.add(environmentServers.get(serverName).getBannerService());
        response.add(environmentServers.get(serverName).getAuthService());
        response.add(environmentServers.get(serverName).getCoinService());
        return response;
    }

    public void initEnvironments() {
        environmentServers.clear();
        // environments must be non-null here; when two entries share a server name, the last one
        // wins.
        for (Environment server : environments) {
            environmentServers.put(server.getServerName(), server);
        }
    }
}
