/*
 * Balance reply holding the balance text, an error message and a list of DerivedAccountResponse
 * entries.
 */
package com.ralvarel.pumawallet.models.blockcypher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlockBookBalanceResponse {

    /**
     * A String, so digits beyond long or double precision survive; parse it with BigInteger or
     * BigDecimal to keep them.
     */
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("error")
    @Expose
    private String error;

    /**
     * Read from the JSON key tokens; renaming the Java field keeps that key.
     */
    @SerializedName("tokens")
    @Expose
    private List<DerivedAccountResponse> derivedAccounts;

    public String getBalance() {
        return balance;
    }

    public String getError() {
        return error;
    }

    public List<DerivedAccountResponse> getDerivedAccounts() {
        return derivedAccounts;
    }

    public void setDerivedAccounts(List<DerivedAccountResponse> derivedAccounts) {
        this.derivedAccounts = derivedAccounts;
    }
}
