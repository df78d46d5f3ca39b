/*
 * Holds a parsed Ripple balance reply, pairing the account data found under "account_data" with
 * the numeric "error_code"; Gson fills both fields by reflection through their serialized names.
 */
package com.ralvarel.pumawallet.models.blockcypher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A Plain Old Java Object (Pojo) to handle the parsing of
 * the Ripple wallet balance result.
 */
public class RippleBalanceResult implements Serializable {

    @SerializedName("account_data")
    @Expose
    private RippleBalanceAccountData rippleBalanceAccountData;

    /**
     * A primitive int, so it reads 0 rather than null when the reply has no "error_code" key.
     */
    @SerializedName("error_code")
    @Expose
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    public RippleBalanceAccountData getRippleBalanceAccountData() {
        return rippleBalanceAccountData;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setRippleBalanceAccountData(RippleBalanceAccountData rippleBalanceAccountData) {
        this.rippleBalanceAccountData = rippleBalanceAccountData;
    }
}
