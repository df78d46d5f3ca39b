/*
 * Models one transaction record read from JSON through Gson, with each field bound to a JSON key
 * by @SerializedName and marked with @Expose. Amounts, addresses and times stay as the strings the
 * JSON supplied. A few counters and flags use boxed types, which stay null when their key is
 * absent. The mode value lies outside the JSON mapping and is filled by callers through setMode.
 * Equality depends on the hash field alone, so two records with the same hash are treated as the
 * same transaction.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvarel.pumawallet.enums.TxnMode;
import com.ralvarel.pumawallet.interfaces.AdapterItem;

/**
 * Implementing AdapterItem lets instances be passed wherever that interface is expected. Every
 * property has a plain getter and setter with no checks, so nulls and any string content are
 * stored as given.
 */
public class Transaction implements AdapterItem {

    /**
     * Kept as a String rather than a number, so any arithmetic on this amount needs the caller to
     * parse it and to handle a null or malformed value.
     */
    @SerializedName("amountInPMA")
    @Expose
    private String amountInPMA;

    /**
     * The JSON key is "blockchainType" with a lower-case c, while the Java name differs. Renaming
     * the field is harmless, but changing the key string stops this value from being read.
     */
    @SerializedName("blockchainType")
    @Expose
    private String blockChainType;

    @SerializedName("blockNumber")
    @Expose
    private String blockNumber;

    @SerializedName("businessName")
    @Expose
    private String businessName;

    /**
     * currency, fromCurrency and toCurrency are three separate keys, and nothing here checks one
     * against another.
     */
    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Stored exactly as received; nothing in this class decrypts or reads its content.
     */
    @SerializedName("encryptedPaymentDetails")
    @Expose
    private String encryptedPaymentDetails;

    @SerializedName("executorAddress")
    @Expose
    private String executorAddress;

    /**
     * Also a String, so it must be parsed before comparing or summing, like amountInPMA.
     */
    @SerializedName("fiatAmountInCents")
    @Expose
    private String fiatAmountInCents;

    /**
     * from and to are plain strings with no format check, so an empty or missing address is stored
     * as is.
     */
    @SerializedName("from")
    @Expose
    private String from;

    @SerializedName("fromCurrency")
    @Expose
    private String fromCurrency;

    /**
     * gasPrice and gasUsed are both text, so multiplying them needs two parses by the caller.
     */
    @SerializedName("gasPrice")
    @Expose
    private String gasPrice;

    @SerializedName("gasUsed")
    @Expose
    private String gasUsed;

    /**
     * This is the only field equals reads, so two records with the same hash but different amounts
     * or status count as equal.
     */
    @SerializedName("hash")
    @Expose
    private String hash;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Boxed, so it is null when the key is absent, and unboxing it into an int then throws
     * NullPointerException.
     */
    @SerializedName("networkID")
    @Expose
    private Integer networkID;

    @SerializedName("paymentID")
    @Expose
    private String paymentID;

    /**
     * A Double that is null when the key is missing, so guard it before using it in a calculation.
     */
    @SerializedName("rate")
    @Expose
    private Double rate;

    /**
     * Null when the key is absent, so Boolean.TRUE.equals(getRefundExist()) tests it without
     * risking a NullPointerException from unboxing.
     */
    @SerializedName("refundExist")
    @Expose
    private Boolean refundExist;

    @SerializedName("refundStatus")
    @Expose
    private String refundStatus;

    /**
     * A numeric code kept boxed; like networkID it can be null after parsing.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * timeStamp and transactionCreatedAt are held as text in whatever form the JSON carries.
     * Nothing here parses them, so ordering by time needs a parse first.
     */
    @SerializedName("timeStamp")
    @Expose
    private String timeStamp;

    @SerializedName("to")
    @Expose
    private String to;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("tokenAddress")
    @Expose
    private String tokenAddress;

    @SerializedName("toCurrency")
    @Expose
    private String toCurrency;

    @SerializedName("transactionCreatedAt")
    @Expose
    private String transactionCreatedAt;

    /**
     * Boxed Integer, so a missing key leaves it null rather than zero.
     */
    @SerializedName("transactionReferenceNo")
    @Expose
    private Integer transactionReferenceNo;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("swapProvider")
    @Expose
    private String swapProvider;

    private TxnMode mode;

    /**
     * Returns false for null and for any non-Transaction argument, because instanceof fails for
     * both. For example, two objects with hash "a1" compare equal even if every other field
     * differs.
     */
    @Override
    public boolean equals(Object object) {
        boolean isSame = false;

        if (object instanceof Transaction) {
            Transaction that = (Transaction) object;
            // The hash of the argument is compared with this one's; a null hash matches only the
            // same object.
            isSame = that == this || that.hash != null && that.hash.equals(this.hash);
        }

        return isSame;
    }

    public String getAmountInPMA() {
        return amountInPMA;
    }

    public String getBlockChainType() {
        return blockChainType;
    }

    public String getBlockNumber() {
        return blockNumber;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getEncryptedPaymentDetails() {
        return encryptedPaymentDetails;
    }

    public String getExecutorAddress() {
        return executorAddress;
    }

    public String getFiatAmountInCents() {
        return fiatAmountInCents;
    }

    public String getFrom() {
        return from;
    }

    public String getFromCurrency() {
        return fromCurrency;
    }

    public String getGasPrice() {
        return gasPrice;
    }

    public String getGasUsed() {
        return gasUsed;
    }

    public String getHash() {
        return hash;
    }

    public String getId() {
        return id;
    }

    public TxnMode getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public Integer getNetworkID() {
        return networkID;
    }

    public String getPaymentID() {
        return paymentID;
    }

    public Double getRate() {
        return rate;
    }

    public Boolean getRefundExist() {
        return refundExist;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTo() {
        return to;
    }

    public String getToken() {
        return token;
    }

    public String getTokenAddress() {
        return tokenAddress;
    }

    public String getToCurrency() {
        return toCurrency;
    }

    public String getTransactionCreatedAt() {
        return transactionCreatedAt;
    }

    public Integer getTransactionReferenceNo() {
        return transactionReferenceNo;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setAmountInPMA(String amountInPMA) {
        this.amountInPMA = amountInPMA;
    }

    public void setBlockChainType(String blockChainType) {
        this.blockChainType = blockChainType;
    }

    public void setBlockNumber(String blockNumber) {
        this.blockNumber = blockNumber;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEncryptedPaymentDetails(String encryptedPaymentDetails) {
        this.encryptedPaymentDetails = encryptedPaymentDetails;
    }

    public void setExecutorAddress(String executorAddress) {
        this.executorAddress = executorAddress;
    }

    public void setFiatAmountInCents(String fiatAmountInCents) {
        this.fiatAmountInCents = fiatAmountInCents;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFromCurrency(String fromCurrency) {
        this.fromCurrency = fromCurrency;
    }

    public void setGasPrice(String gasPrice) {
        this.gasPrice = gasPrice;
    }

    public void setGasUsed(String gasUsed) {
        this.gasUsed = gasUsed;
    }

    /**
     * Replacing the hash changes which other transactions this object equals from then on.
     */
    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMode(TxnMode mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetworkID(Integer networkID) {
        this.networkID = networkID;
    }

    public void setPaymentID(String paymentID) {
        this.paymentID = paymentID;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    /**
     * Accepts null, which later reads as an absent flag rather than false.
     */
    public void setRefundExist(Boolean refundExist) {
        this.refundExist = refundExist;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    /**
     * Accepts a boxed Integer, so null is stored and later returned by getStatus.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setTokenAddress(String tokenAddress) {
        this.tokenAddress = tokenAddress;
    }

    public void setToCurrency(String toCurrency) {
        this.toCurrency = toCurrency;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTransactionCreatedAt(String transactionCreatedAt) {
        this.transactionCreatedAt = transactionCreatedAt;
    }

    /**
     * Null is accepted and stored, the same as when the JSON lacks this key.
     */
    public void setTransactionReferenceNo(Integer transactionReferenceNo) {
        this.transactionReferenceNo = transactionReferenceNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSwapProvider() {
        return swapProvider;
    }

    public void setSwapProvider(String swapProvider) {
        this.swapProvider = swapProvider;
    }
}
