/*
 * Gson-mapped credential set of client id, secret key and access token, bound to the snake_case
 * keys client_id, secret_key and access_token. The constructor sets all three at once, and each
 * setter replaces one of them on its own.
 */
package com.ralvarel.pumawallet.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShuftiConfig {
    @Expose
    @SerializedName("client_id")
    private String clientId;
    @Expose
    @SerializedName("secret_key")
    private String secretKey;
    @Expose
    @SerializedName("access_token")
    private String accessToken;

    /**
     * Argument order matches field order: client id, then secret key, then access token.
     */
    public ShuftiConfig(String clientId, String secretKey, String accessToken) {
        this.clientId = clientId;
        this.secretKey = secretKey;
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getClientId() {
        return clientId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }
}
