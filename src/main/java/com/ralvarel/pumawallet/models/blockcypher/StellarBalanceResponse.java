/*
 * Holds a Stellar account reply: the "balances" array, each entry parsed into a StellarBalance,
 * and the "sequence" value kept as a string.
 */
package com.ralvarel.pumawallet.models.blockcypher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StellarBalanceResponse {

    /**
     * Null, not an empty list, when the reply lacks a "balances" key.
     */
    @SerializedName("balances")
    @Expose
    private List<StellarBalance> balances;
    @SerializedName("sequence")
    @Expose
    private String sequence;

    public List<StellarBalance> getBalances() {
        return balances;
    }

    public String getSequence() {
        return sequence;
    }

    public void setBalances(List<StellarBalance> balances) {
        this.balances = balances;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }
}
