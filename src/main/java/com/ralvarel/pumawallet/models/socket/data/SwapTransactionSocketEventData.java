/*
 * Holds the payload of a swap transaction socket event: the two currencies, the amount on each
 * side, a status code, a date value and the transaction hash. Gson fills the fields from the JSON
 * keys in each @SerializedName, and the getters and setters read and replace them one to one with
 * no conversion.
 */
package com.ralvarel.pumawallet.models.socket.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SwapTransactionSocketEventData {

    @SerializedName("date")
    @Expose
    private long date;

    /**
     * The deposit and destination amounts are separate doubles, and neither is derived from the
     * other here. Each reads as 0.0 when its key is missing.
     */
    @SerializedName("depositCoinAmount")
    @Expose
    private double depositCoinAmount;
    @SerializedName("destinationCoinAmount")
    @Expose
    private double destinationCoinAmount;

    @SerializedName("fromCurrency")
    @Expose
    private String fromCurrency;

    /**
     * As a primitive int, status cannot tell a missing key apart from a real 0.
     */
    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("toCurrency")
    @Expose
    private String toCurrency;

    @SerializedName("transactionHash")
    @Expose
    private String transactionHash;

    public SwapTransactionSocketEventData() {
    }

    public long getDate() {
        return date;
    }

    public double getDepositCoinAmount() {
        return depositCoinAmount;
    }

    public double getDestinationCoinAmount() {
        return destinationCoinAmount;
    }

    public String getFromCurrency() {
        return fromCurrency;
    }

    public int getStatus() {
        return status;
    }

    public String getToCurrency() {
        return toCurrency;
    }

    public String getTransactionHash() {
        return transactionHash;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDepositCoinAmount(double depositCoinAmount) {
        this.depositCoinAmount = depositCoinAmount;
    }

    public void setDestinationCoinAmount(double destinationCoinAmount) {
        this.destinationCoinAmount = destinationCoinAmount;
    }

    public void setFromCurrency(String fromCurrency) {
        this.fromCurrency = fromCurrency;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToCurrency(String toCurrency) {
        this.toCurrency = toCurrency;
    }

    public void setTransactionHash(String transactionHash) {
        this.transactionHash = transactionHash;
    }
}
