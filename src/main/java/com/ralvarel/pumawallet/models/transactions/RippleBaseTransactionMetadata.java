/*
 * Amount details for a RippleBaseTransaction: a decimals count, a symbol and the amount text. No
 * scaling by decimals happens here.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RippleBaseTransactionMetadata {

    /**
     * Boxed, so it is null when absent.
     */
    @SerializedName("decimals")
    @Expose
    private Integer decimals;
    @SerializedName("symbol")
    @Expose
    private String symbol;

    /**
     * Filled from the JSON key value, not balance.
     */
    @SerializedName("value")
    @Expose
    private String balance;

    public String getBalance() {
        return balance;
    }

    public Integer getDecimals() {
        return decimals;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDecimals(Integer decimals) {
        this.decimals = decimals;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
