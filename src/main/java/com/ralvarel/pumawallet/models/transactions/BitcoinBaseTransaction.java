/*
 * One transaction from a Bitcoin-style history page, with its id, block time, confirmation count
 * and fee text. It also holds the vin and vout lists of BitcoinBaseInOut entries that give the
 * addresses and amounts on each side.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BitcoinBaseTransaction {

    @SerializedName("txid")
    @Expose
    private String txid;

    /**
     * Boxed Long, so a missing blockTime yields null, and unboxing it in caller code throws
     * NullPointerException.
     */
    @SerializedName("blockTime")
    @Expose
    private Long blockTime;

    @SerializedName("vin")
    @Expose
    private List<BitcoinBaseInOut> vin;

    @SerializedName("vout")
    @Expose
    private List<BitcoinBaseInOut> vout;

    /**
     * Also boxed, so it is null when absent rather than zero.
     */
    @SerializedName("confirmations")
    @Expose
    private Integer confirmations;

    /**
     * Kept as text like the vin and vout amounts, with no numeric conversion done here.
     */
    @SerializedName("fees")
    @Expose
    private String fees;


    public Long getBlockTime() {
        return blockTime;
    }

    public Integer getConfirmations() {
        return confirmations;
    }

    public String getFees() {
        return fees;
    }

    public String getTxid() {
        return txid;
    }

    public List<BitcoinBaseInOut> getVin() {
        return vin;
    }

    public List<BitcoinBaseInOut> getVout() {
        return vout;
    }

    public void setBlockTime(Long blockTime) {
        this.blockTime = blockTime;
    }

    public void setConfirmations(Integer confirmations) {
        this.confirmations = confirmations;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public void setVin(List<BitcoinBaseInOut> vin) {
        this.vin = vin;
    }

    public void setVout(List<BitcoinBaseInOut> vout) {
        this.vout = vout;
    }
}
