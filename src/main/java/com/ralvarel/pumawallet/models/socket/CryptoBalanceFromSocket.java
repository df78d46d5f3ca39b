/*
 * Holds a balance payload: a numeric balance, a decimals count, a received flag, a symbol and a
 * value kept as text. Nothing in this class relates balance, value and decimals to each other or
 * converts between them.
 */
package com.ralvarel.pumawallet.models.socket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CryptoBalanceFromSocket {
    /**
     * A double represents every whole number exactly only up to 2^53, which is 9007199254740992.
     * Larger amounts, or many decimal places, can lose digits, which the String value field does
     * not.
     */
    @SerializedName("balance")
    @Expose
    private Double balance;
    @SerializedName("decimals")
    @Expose
    private Integer decimals;
    /**
     * Boxed, so a missing key yields null rather than false.
     */
    @SerializedName("received")
    @Expose
    private Boolean received;
    @SerializedName("symbol")
    @Expose
    private String symbol;
    @SerializedName("value")
    @Expose
    private String value;

    public Double getBalance() {
        return balance;
    }

    public Integer getDecimals() {
        return decimals;
    }

    public Boolean getReceived() {
        return received;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getValue() {
        return value;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setDecimals(Integer decimals) {
        this.decimals = decimals;
    }

    public void setReceived(Boolean received) {
        this.received = received;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
