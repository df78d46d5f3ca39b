/*
 * Holds one rate quote as four strings, each mapped by Gson annotations to a JSON field of the
 * same name. Although it extends the data-binding observable base, its setters raise no change
 * notifications.
 */
package com.ralvarel.pumawallet.models.exchange;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExchangeRateData extends BaseObservable {

    @Expose
    @SerializedName("destinationCoinAmount")
    private String destinationCoinAmount;
    @Expose
    @SerializedName("quoteToken")
    private String quoteToken;
    /**
     * Kept as text, so any caller doing arithmetic must parse it; for example, ExchangeData builds
     * a BigDecimal from it, which fails on an empty or non-numeric value.
     */
    @Expose
    @SerializedName("rate")
    private String rate;
    @Expose
    @SerializedName("validTill")
    private String validTill;

    /**
     * Parameter order differs from field order: rate comes first, then destinationCoinAmount,
     * quoteToken and validTill.
     */
    public ExchangeRateData(String rate, String destinationCoinAmount, String quoteToken, String validTill) {
        this.rate = rate;
        this.destinationCoinAmount = destinationCoinAmount;
        this.quoteToken = quoteToken;
        this.validTill = validTill;
    }

    public String getDestinationCoinAmount() {
        return destinationCoinAmount;
    }

    public String getQuoteToken() {
        return quoteToken;
    }

    public String getRate() {
        return rate;
    }

    public String getValidTill() {
        return validTill;
    }

    public void setDestinationCoinAmount(String destinationCoinAmount) {
        this.destinationCoinAmount = destinationCoinAmount;
    }

    public void setQuoteToken(String quoteToken) {
        this.quoteToken = quoteToken;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }
}
