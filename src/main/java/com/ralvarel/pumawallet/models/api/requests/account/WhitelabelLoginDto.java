/*
 * Login request body that carries the fcmToken and a wallet address, with no email or password.
 */
package com.ralvarel.pumawallet.models.api.requests.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WhitelabelLoginDto {

    /**
     * The fields are public, so callers can set them directly; the setters below do nothing beyond
     * that assignment.
     */
    @SerializedName("fcmToken")
    @Expose
    public String fcmToken;
    @SerializedName("walletAddress")
    @Expose
    public String walletAddress;

    /**
     * Both values are Strings stored as given, so the argument order matters and nothing checks
     * it.
     */
    public WhitelabelLoginDto(String fcmToken, String walletAddress) {
        this.fcmToken = fcmToken;
        this.walletAddress = walletAddress;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getWalletAddress() {
        return walletAddress;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setWalletAddress(String walletAddress) {
        this.walletAddress = walletAddress;
    }
}
