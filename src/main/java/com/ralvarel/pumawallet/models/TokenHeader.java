/*
 * Gson-mapped pair of a Double rate and a CryptoCoinInfo token, read from the JSON keys rate and
 * token.
 */
package com.ralvarel.pumawallet.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;

public class TokenHeader {
    @Expose
    @SerializedName("rate")
    private Double rate;
    @Expose
    @SerializedName("token")
    private CryptoCoinInfo token;

    public Double getRate() {
        return rate;
    }

    public CryptoCoinInfo getToken() {
        return token;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setToken(CryptoCoinInfo token) {
        this.token = token;
    }
}
