/*
 * Holds the result of creating an exchange transaction, as read from JSON by Gson. Each field is
 * bound to a fixed key through @SerializedName and marked @Expose, so it is kept when Gson only
 * handles exposed fields. Gson fills the private fields, and callers read them through the getters
 * or change them through the setters. A key missing from the JSON leaves its field null.
 */
package com.ralvarel.pumawallet.models.exchange.transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExchangeCreateTransaction {

    /**
     * Amounts and fees are kept as the text the JSON gives, so no rounding happens here; callers
     * parse them when they need numbers.
     */
    @SerializedName("amountExpectedFrom")
    @Expose
    private String amountExpectedFrom;

    @SerializedName("amountExpectedTo")
    @Expose
    private String amountExpectedTo;

    /**
     * Unlike the other amounts this one is a Number, so callers read it with methods such as
     * doubleValue instead of parsing text.
     */
    @SerializedName("amountTo")
    @Expose
    private Number amountTo;

    @SerializedName("exchangeFee")
    @Expose
    private String exchangeFee;

    @SerializedName("apiExtraFee")
    @Expose
    private String apiExtraFee;

    /**
     * Kept as raw text; this class does no date parsing, so its format is whatever the JSON holds.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;

    @SerializedName("currencyFrom")
    @Expose
    private String currencyFrom;

    @SerializedName("currencyTo")
    @Expose
    private String currencyTo;

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * A Boolean object rather than a boolean, so it stays null when the key is absent, and
     * unboxing it in a condition would then throw.
     */
    @SerializedName("kycRequired")
    @Expose
    private Boolean kycRequired;

    @SerializedName("payinAddress")
    @Expose
    private String payinAddress;

    @SerializedName("payinExtraId")
    @Expose
    private String payinExtraId;

    @SerializedName("payoutAddress")
    @Expose
    private String payoutAddress;

    @SerializedName("refundAddress")
    @Expose
    private String refundAddress;

    @SerializedName("status")
    @Expose
    private String status;

    public String getAmountExpectedFrom() {
        return amountExpectedFrom;
    }

    public String getAmountExpectedTo() {
        return amountExpectedTo;
    }

    public Number getAmountTo() {
        return amountTo;
    }

    public String getApiExtraFee() {
        return apiExtraFee;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrencyFrom() {
        return currencyFrom;
    }

    public String getCurrencyTo() {
        return currencyTo;
    }

    public String getId() {
        return id;
    }

    public Boolean getKycRequired() {
        return kycRequired;
    }

    public String getPayinAddress() {
        return payinAddress;
    }

    public String getPayinExtraId() {
        return payinExtraId;
    }

    public String getPayoutAddress() {
        return payoutAddress;
    }

    public String getRefundAddress() {
        return refundAddress;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The getter for exchangeFee is named with a lower-case e, unlike setExchangeFee, so callers
     * must use this exact name.
     */
    public String getexchangeFee() {
        return exchangeFee;
    }

    /**
     * Setters only assign and do no validation, so a null or empty value is stored as given.
     */
    public void setAmountExpectedFrom(String amountExpectedFrom) {
        this.amountExpectedFrom = amountExpectedFrom;
    }

    public void setAmountExpectedTo(String amountExpectedTo) {
        this.amountExpectedTo = amountExpectedTo;
    }

    public void setAmountTo(Number amountTo) {
        this.amountTo = amountTo;
    }

    public void setApiExtraFee(String apiExtraFee) {
        this.apiExtraFee = apiExtraFee;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrencyFrom(String currencyFrom) {
        this.currencyFrom = currencyFrom;
    }

    public void setCurrencyTo(String currencyTo) {
        this.currencyTo = currencyTo;
    }

    public void setExchangeFee(String exchangeFee) {
        this.exchangeFee = exchangeFee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKycRequired(Boolean kycRequired) {
        this.kycRequired = kycRequired;
    }

    public void setPayinAddress(String payinAddress) {
        this.payinAddress = payinAddress;
    }

    public void setPayinExtraId(String payinExtraId) {
        this.payinExtraId = payinExtraId;
    }

    public void setPayoutAddress(String payoutAddress) {
        this.payoutAddress = payoutAddress;
    }

    public void setRefundAddress(String refundAddress) {
        this.refundAddress = refundAddress;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
