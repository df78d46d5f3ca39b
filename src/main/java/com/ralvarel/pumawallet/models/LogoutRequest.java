/*
 * Mutable pair of a token and a wallet address, filled through setters; no constructor sets
 * either, so both start null.
 */
package com.ralvarel.pumawallet.models;

public class LogoutRequest {
    private String token, walletAddress;

    public String getToken() {
        return token;
    }

    public String getWalletAddress() {
        return walletAddress;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWalletAddress(String walletAddress) {
        this.walletAddress = walletAddress;
    }
}
