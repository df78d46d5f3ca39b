/*
 * Holds one transaction record that Gson fills from the JSON keys in each @SerializedName, and
 * exposes every field through a getter but none through a setter. Amounts and fees stay as
 * strings, block counters use BigInteger, and small codes use boxed Integer. Each field's type
 * decides what a caller sees when the key is missing or the number is large.
 */
package com.ralvarel.pumawallet.models.api.responses.binanceChain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;

public class BinanceChainTransaction {

    @SerializedName("txHash")
    @Expose
    private String txHash;

    /**
     * BigInteger accepts integers of any size without overflow; this field, txAge and
     * confirmBlocks are null when their keys are absent.
     */
    @SerializedName("blockHeight")
    @Expose
    private BigInteger blockHeight;

    @SerializedName("txType")
    @Expose
    private String txType;

    @SerializedName("timeStamp")
    @Expose
    private String timeStamp;

    @SerializedName("fromAddr")
    @Expose
    private String fromAddr;

    @SerializedName("toAddr")
    @Expose
    private String toAddr;

    /**
     * Kept as the JSON text, as is txFee, so parsing loses no precision and callers convert it
     * themselves.
     */
    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("txAsset")
    @Expose
    private String txAsset;

    @SerializedName("txFee")
    @Expose
    private String txFee;

    @SerializedName("txAge")
    @Expose
    private BigInteger txAge;

    @SerializedName("orderId")
    @Expose
    private String orderId;

    /**
     * Boxed, like source and sequence, so a missing key gives null, and unboxing that in a caller
     * throws NullPointerException.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("data")
    @Expose
    private String data;

    @SerializedName("confirmBlocks")
    @Expose
    private BigInteger confirmBlocks;

    @SerializedName("memo")
    @Expose
    private String memo;

    @SerializedName("source")
    @Expose
    private Integer source;

    @SerializedName("sequence")
    @Expose
    private Integer sequence;

    @SerializedName("proposalId")
    @Expose
    private String proposalId;

    /**
     * Getters run in alphabetical order, not field order, and each returns the parsed value as
     * stored.
     */
    public BigInteger getBlockHeight() {
        return blockHeight;
    }

    public Integer getCode() {
        return code;
    }

    public BigInteger getConfirmBlocks() {
        return confirmBlocks;
    }

    public String getData() {
        return data;
    }

    public String getFromAddr() {
        return fromAddr;
    }

    public String getMemo() {
        return memo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProposalId() {
        return proposalId;
    }

    public Integer getSequence() {
        return sequence;
    }

    public Integer getSource() {
        return source;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getToAddr() {
        return toAddr;
    }

    public BigInteger getTxAge() {
        return txAge;
    }

    public String getTxAsset() {
        return txAsset;
    }

    public String getTxFee() {
        return txFee;
    }

    public String getTxHash() {
        return txHash;
    }

    public String getTxType() {
        return txType;
    }

    public String getValue() {
        return value;
    }
}
