package com.ralvarel.pumawallet.models.blockcypher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The params entry of a Ripple account_info request; the address goes out under "account".
 */
public class RippleBalanceAccount implements Serializable {

    /**
     * Sent as "account" because account_info expects the address under that key.
     */
    @SerializedName("account")
    @Expose
    private String address;

    public void setAddress(String address) {
        this.address = address;
    }
}
