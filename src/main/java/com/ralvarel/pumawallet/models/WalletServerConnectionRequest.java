/*
 * Carries the parameters for a wallet's connection to the server, for Gson to turn into JSON. Each
 * field's JSON key comes from its @SerializedName, and @Expose keeps the field in the output when
 * Gson is set to include only exposed fields. The constructor fills every field at once, and the
 * setters let a caller change single values before serialization.
 */
package com.ralvarel.pumawallet.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletServerConnectionRequest {
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("walletAddress")
    @Expose
    private String walletAddress;
    /**
     * A boxed Integer rather than int, so networkID can be null; by default Gson leaves null
     * fields out of the JSON unless serializeNulls is enabled.
     */
    @SerializedName("networkID")
    @Expose
    private Integer networkID;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("initializeAppData")
    @Expose
    private Boolean initializeAppData;

    /**
     * Stores each argument as given, without checks, so nulls pass straight through.
     */
    public WalletServerConnectionRequest(String token, String walletAddress, Integer networkID, String currency, String language, Boolean initializeAppData) {
        this.token = token;
        this.walletAddress = walletAddress;
        this.networkID = networkID;
        this.currency = currency;
        this.language = language;
        this.initializeAppData = initializeAppData;
    }

    public String getCurrency() {
        return currency;
    }

    public Boolean getInitializeAppData() {
        return initializeAppData;
    }

    public String getLanguage() {
        return language;
    }

    public Integer getNetworkID() {
        return networkID;
    }

    public String getToken() {
        return token;
    }

    public String getWalletAddress() {
        return walletAddress;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setInitializeAppData(Boolean initializeAppData) {
        this.initializeAppData = initializeAppData;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setNetworkID(Integer networkID) {
        this.networkID = networkID;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWalletAddress(String walletAddress) {
        this.walletAddress = walletAddress;
    }
}
