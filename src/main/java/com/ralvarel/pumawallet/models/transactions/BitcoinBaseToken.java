/*
 * One token entry of BitcoinBaseTxnHistoryResponse, holding a path, a balance string and an
 * address.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BitcoinBaseToken {
    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("balance")
    @Expose
    private String balance;

    /**
     * The address field is filled from the JSON key name, not address. Renaming the field is
     * harmless, but changing this annotation breaks parsing.
     */
    @SerializedName("name")
    @Expose
    private String address;

    public String getAddress() {
        return address;
    }

    public String getBalance() {
        return balance;
    }

    public String getPath() {
        return path;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
