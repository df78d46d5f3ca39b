/*
 * Carries one smart-contract transaction history entry as a plain mutable record with no logic of
 * its own. Each field's @SerializedName key matches its own name, so Gson reads and writes JSON
 * keys identical to the field names, and @Expose keeps the field included when Gson is built to
 * serialize only exposed fields. The fields are public, so the getters and setters are a
 * convenience and can be bypassed.
 */
package com.ralvarel.pumawallet.blockchain.models.smartcontracts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContractTxHistoryUiModel {
    @SerializedName("transactionId")
    @Expose
    public String transactionId;
    @SerializedName("businessName")
    @Expose
    public String businessName;
    @SerializedName("transactionHash")
    @Expose
    public String transactionHash;
    /**
     * Amounts are held as text exactly as received; nothing here parses or rounds them, so callers
     * must convert them before doing arithmetic.
     */
    @SerializedName("transactionAmount")
    @Expose
    public String transactionAmount;
    @SerializedName("transactionTimeStamp")
    @Expose
    public String transactionTimeStamp;
    @SerializedName("transactionFiatAmount")
    @Expose
    public String transactionFiatAmount;
    /**
     * Boxed Long, unlike the string timestamp above, so it can be null and must be checked before
     * unboxing.
     */
    @SerializedName("transactionTimeStampUnix")
    @Expose
    public Long transactionTimeStampUnix;
    @SerializedName("currency")
    @Expose
    public String currency;
    /**
     * Primitive, so it cannot be null and defaults to false; the boxed refundExist below can be
     * null instead.
     */
    @SerializedName("isTokenBased")
    @Expose
    public boolean isTokenBased;

    @SerializedName("transactionReferenceNo")
    @Expose
    public Integer transactionReferenceNo;

    @SerializedName("transactionCreatedAt")
    @Expose
    public String transactionCreatedAt;

    @SerializedName("refundExist")
    @Expose
    public Boolean refundExist;

    @SerializedName("refundStatus")
    @Expose
    public String refundStatus;

    /**
     * Assigns all thirteen fields straight from the arguments with no validation; null is accepted
     * for every object-typed argument.
     */
    public ContractTxHistoryUiModel(String transactionId, String businessName, String transactionHash, String transactionAmount, String transactionTimeStamp, String transactionFiatAmount, Long transactionTimeStampUnix, String currency, boolean isTokenBased, Integer transactionReferenceNo, String transactionCreatedAt, Boolean refundExist, String refundStatus) {
        this.transactionId = transactionId;
        this.businessName = businessName;
        this.transactionHash = transactionHash;
        this.transactionAmount = transactionAmount;
        this.transactionTimeStamp = transactionTimeStamp;
        this.transactionFiatAmount = transactionFiatAmount;
        this.transactionTimeStampUnix = transactionTimeStampUnix;
        this.currency = currency;
        this.isTokenBased = isTokenBased;
        this.transactionReferenceNo = transactionReferenceNo;
        this.transactionCreatedAt = transactionCreatedAt;
        this.refundExist = refundExist;
        this.refundStatus = refundStatus;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Returns the boxed value, which may be null; unboxing it directly in a condition would throw
     * NullPointerException.
     */
    public Boolean getRefundExist() {
        return refundExist;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionCreatedAt() {
        return transactionCreatedAt;
    }

    public String getTransactionFiatAmount() {
        return transactionFiatAmount;
    }

    public String getTransactionHash() {
        return transactionHash;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Boxed Integer that may be null; compare it with equals rather than ==, since boxed values
     * outside the small cached range are distinct objects.
     */
    public Integer getTransactionReferenceNo() {
        return transactionReferenceNo;
    }

    public String getTransactionTimeStamp() {
        return transactionTimeStamp;
    }

    public Long getTransactionTimeStampUnix() {
        return transactionTimeStampUnix;
    }

    public boolean isTokenBased() {
        return isTokenBased;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setRefundExist(Boolean refundExist) {
        this.refundExist = refundExist;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setTokenBased(boolean tokenBased) {
        isTokenBased = tokenBased;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionCreatedAt(String transactionCreatedAt) {
        this.transactionCreatedAt = transactionCreatedAt;
    }

    public void setTransactionFiatAmount(String transactionFiatAmount) {
        this.transactionFiatAmount = transactionFiatAmount;
    }

    public void setTransactionHash(String transactionHash) {
        this.transactionHash = transactionHash;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionReferenceNo(Integer transactionReferenceNo) {
        this.transactionReferenceNo = transactionReferenceNo;
    }

    public void setTransactionTimeStamp(String transactionTimeStamp) {
        this.transactionTimeStamp = transactionTimeStamp;
    }

    public void setTransactionTimeStampUnix(Long transactionTimeStampUnix) {
        this.transactionTimeStampUnix = transactionTimeStampUnix;
    }
}
