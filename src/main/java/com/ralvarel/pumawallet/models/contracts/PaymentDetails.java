/*
 * Parsed payment schedule of a contract: currency, start and end timestamps, fiat price,
 * frequency, initial payment amount, number of payments, payment ID and trial period. Every
 * numeric-typed field is a boxed Integer, so any such key missing from the JSON reads as null.
 */
package com.ralvarel.pumawallet.models.contracts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDetails {

    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * An Integer, while startTimestamp is a String, so the two times arrive in different types and
     * one must be converted before they can be compared.
     */
    @SerializedName("endTimestamp")
    @Expose
    private Integer endTimestamp;

    /**
     * Gson's Integer parsing rejects a fractional number such as 12.5 with a JsonSyntaxException,
     * and it does the same for a value above 2147483647; this holds for each Integer field here.
     */
    @SerializedName("fiatPrice")
    @Expose
    private Integer fiatPrice;

    @SerializedName("frequency")
    @Expose
    private Integer frequency;

    @SerializedName("initialPaymentAmount")
    @Expose
    private Integer initialPaymentAmount;

    @SerializedName("numberOfPayments")
    @Expose
    private Integer numberOfPayments;

    @SerializedName("paymentId")
    @Expose
    private String paymentId;

    @SerializedName("startTimestamp")
    @Expose
    private String startTimestamp;

    /**
     * Parsed as an Integer here, whereas ContractDetails and DynamicFields keep trialPeriod as a
     * string.
     */
    @SerializedName("trialPeriod")
    @Expose
    private Integer trialPeriod;

    public String getCurrency() {
        return currency;
    }

    public Integer getEndTimestamp() {
        return endTimestamp;
    }

    public Integer getFiatPrice() {
        return fiatPrice;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public Integer getInitialPaymentAmount() {
        return initialPaymentAmount;
    }

    public Integer getNumberOfPayments() {
        return numberOfPayments;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    public Integer getTrialPeriod() {
        return trialPeriod;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEndTimestamp(Integer endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setFiatPrice(Integer fiatPrice) {
        this.fiatPrice = fiatPrice;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public void setInitialPaymentAmount(Integer initialPaymentAmount) {
        this.initialPaymentAmount = initialPaymentAmount;
    }

    public void setNumberOfPayments(Integer numberOfPayments) {
        this.numberOfPayments = numberOfPayments;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setStartTimestamp(String startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setTrialPeriod(Integer trialPeriod) {
        this.trialPeriod = trialPeriod;
    }
}
