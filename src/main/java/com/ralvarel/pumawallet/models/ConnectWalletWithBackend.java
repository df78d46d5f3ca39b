/*
 * Gson-mapped request body that pairs a wallet address and token with currency, language, network
 * id and an initializeAppData flag; callers fill it through setters because no constructor takes
 * arguments.
 */
package com.ralvarel.pumawallet.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConnectWalletWithBackend {

    @Expose
    @SerializedName("currency")
    private String currency;
    /**
     * This Boolean and the Integer below are boxed and stay null until set; under Gson's default
     * settings, null fields are left out of the serialized JSON rather than sent as false or 0.
     */
    @Expose
    @SerializedName("initializeAppData")
    private Boolean initializeAppData;
    @Expose
    @SerializedName("language")
    private String language;
    /**
     * Serialized under the key networkID, with that exact capitalization.
     */
    @Expose
    @SerializedName("networkID")
    private Integer networkID;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("walletAddress")
    private String walletAddress;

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
