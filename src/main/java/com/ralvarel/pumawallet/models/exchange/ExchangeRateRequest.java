/*
 * Carries the deposit coin, the destination coin and the deposit amount as strings, each written
 * under its own JSON name when Gson honours the Expose annotations.
 */
package com.ralvarel.pumawallet.models.exchange;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request class for the exchange rate API
 */
public class ExchangeRateRequest {
    /**
     * The amount is sent as text rather than as a number, so Gson writes its exact digits
     * unchanged.
     */
    @Expose
    @SerializedName("depositCoinAmount")
    private String depositCoinAmount;
    @Expose
    @SerializedName("depositCoin")
    private String depositCoin;
    @Expose
    @SerializedName("destinationCoin")
    private String destinationCoin;

    /**
     * Arguments come in the order deposit coin, destination coin, then amount, which is not the
     * field order; swapping two string arguments still compiles.
     */
    public ExchangeRateRequest(String depositCoin, String destinationCoin, String depositCoinAmount) {
        this.depositCoin = depositCoin;
        this.destinationCoin = destinationCoin;
        this.depositCoinAmount = depositCoinAmount;
    }

    public String getDepositCoin() {
        return depositCoin;
    }

    public String getDepositCoinAmount() {
        return depositCoinAmount;
    }

    public String getDestinationCoin() {
        return destinationCoin;
    }

    public void setDepositCoin(String depositCoin) {
        this.depositCoin = depositCoin;
    }

    public void setDepositCoinAmount(String depositCoinAmount) {
        this.depositCoinAmount = depositCoinAmount;
    }

    public void setDestinationCoin(String destinationCoin) {
        this.destinationCoin = destinationCoin;
    }
}
