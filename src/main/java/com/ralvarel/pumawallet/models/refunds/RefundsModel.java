/*
 * Carries one refund record as Gson reads it from JSON. SerializedName binds each field to the
 * JSON key of the same name, and Expose keeps the field in when Gson is built to skip unexposed
 * fields. The fields are public and also have plain getters and setters, so a value can be changed
 * either way, and no accessor checks or converts anything. RefundCreateResponse wraps one such
 * record, and RefundResponse wraps a list of them, both through GenericHttpResponse.
 */
package com.ralvarel.pumawallet.models.refunds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A model for refunds
 */
public class RefundsModel {

    /**
     * Every field here is a boxed or reference type, so a JSON key that is missing leaves it null
     * rather than zero or empty.
     */
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("referenceNo")
    @Expose
    public String referenceNo;
    @SerializedName("businessID")
    @Expose
    public String businessID;
    @SerializedName("networkID")
    @Expose
    public String networkID;
    /**
     * The amount is text while fiatAmount is an Integer. Gson also reads a JSON number into this
     * String field as its text, so a value such as 1.5 keeps its decimal digits instead of being
     * cut to a whole number.
     */
    @SerializedName("amount")
    @Expose
    public String amount;
    @SerializedName("hash")
    @Expose
    public String hash;
    /**
     * Holds whole numbers only. Gson fails the whole parse on a value like 12.5 or one above
     * 2147483647. It leaves null when the key is absent, and unboxing that null to int throws.
     */
    @SerializedName("fiatAmount")
    @Expose
    public Integer fiatAmount;
    @SerializedName("fiatCurrency")
    @Expose
    public String fiatCurrency;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("walletAddress")
    @Expose
    public String walletAddress;
    @SerializedName("userName")
    @Expose
    public String userName;
    @SerializedName("fullName")
    @Expose
    public String fullName;
    @SerializedName("reason")
    @Expose
    public String reason;
    /**
     * Free text. Nothing in this class limits it to a fixed set of values.
     */
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("businessReply")
    @Expose
    public String businessReply;
    /**
     * This timestamp, like updatedAt and transactionCreatedAt, stays a raw string. No date parsing
     * or format check happens in this class.
     */
    @SerializedName("createdAt")
    @Expose
    public String createdAt;
    @SerializedName("updatedAt")
    @Expose
    public String updatedAt;
    @SerializedName("transactionHash")
    @Expose
    public String transactionHash;
    /**
     * Numeric, unlike referenceNo, which is a String. The same whole-number and int-range rules as
     * fiatAmount apply.
     */
    @SerializedName("transactionReferenceNo")
    @Expose
    public Integer transactionReferenceNo;
    @SerializedName("transactionCreatedAt")
    @Expose
    public String transactionCreatedAt;
    @SerializedName("businessName")
    @Expose
    public String businessName;
    @SerializedName("paymentModelTitle")
    @Expose
    public String paymentModelTitle;
    @SerializedName("productName")
    @Expose
    public String productName;

    /**
     * Takes all 23 values in field order, 21 of them Strings and 2 Integers. Swapping two String
     * arguments, such as email and walletAddress, still compiles and silently stores each in the
     * other's field. Gson does not call this constructor; it sets the fields directly.
     */
    public RefundsModel(String id, String referenceNo, String businessID, String networkID, String amount, String hash, Integer fiatAmount, String fiatCurrency, String email, String walletAddress, String userName, String fullName, String reason, String status, String businessReply, String createdAt, String updatedAt, String transactionHash, Integer transactionReferenceNo, String transactionCreatedAt, String businessName, String paymentModelTitle, String productName) {
        this.id = id;
        this.referenceNo = referenceNo;
        this.businessID = businessID;
        this.networkID = networkID;
        this.amount = amount;
        this.hash = hash;
        this.fiatAmount = fiatAmount;
        this.fiatCurrency = fiatCurrency;
        this.email = email;
        this.walletAddress = walletAddress;
        this.userName = userName;
        this.fullName = fullName;
        this.reason = reason;
        this.status = status;
        this.businessReply = businessReply;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.transactionHash = transactionHash;
        this.transactionReferenceNo = transactionReferenceNo;
        this.transactionCreatedAt = transactionCreatedAt;
        this.businessName = businessName;
        this.paymentModelTitle = paymentModelTitle;
        this.productName = productName;
    }

    /**
     * Getters return the field as stored, with no copy or default, so a missing JSON key shows up
     * here as null.
     */
    public String getAmount() {
        return amount;
    }

    public String getBusinessID() {
        return businessID;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessReply() {
        return businessReply;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public Integer getFiatAmount() {
        return fiatAmount;
    }

    public String getFiatCurrency() {
        return fiatCurrency;
    }

    public String getFullName() {
        return fullName;
    }

    public String getHash() {
        return hash;
    }

    public String getId() {
        return id;
    }

    public String getNetworkID() {
        return networkID;
    }

    public String getPaymentModelTitle() {
        return paymentModelTitle;
    }

    public String getProductName() {
        return productName;
    }

    public String getReason() {
        return reason;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionCreatedAt() {
        return transactionCreatedAt;
    }

    public String getTransactionHash() {
        return transactionHash;
    }

    public Integer getTransactionReferenceNo() {
        return transactionReferenceNo;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserName() {
        return userName;
    }

    public String getWalletAddress() {
        return walletAddress;
    }

    /**
     * Setters overwrite the field with no validation, so a null or empty string is stored as given
     * and later serialized as such.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessReply(String businessReply) {
        this.businessReply = businessReply;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFiatAmount(Integer fiatAmount) {
        this.fiatAmount = fiatAmount;
    }

    public void setFiatCurrency(String fiatCurrency) {
        this.fiatCurrency = fiatCurrency;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNetworkID(String networkID) {
        this.networkID = networkID;
    }

    public void setPaymentModelTitle(String paymentModelTitle) {
        this.paymentModelTitle = paymentModelTitle;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransactionCreatedAt(String transactionCreatedAt) {
        this.transactionCreatedAt = transactionCreatedAt;
    }

    public void setTransactionHash(String transactionHash) {
        this.transactionHash = transactionHash;
    }

    public void setTransactionReferenceNo(Integer transactionReferenceNo) {
        this.transactionReferenceNo = transactionReferenceNo;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWalletAddress(String walletAddress) {
        this.walletAddress = walletAddress;
    }
}
