/*
 * One Ripple history record as parsed from the docs list of RippleBaseTxnHistoryResponse. Block,
 * coin, date, fee, from, to, id, memo, status and type are all kept as raw strings, plus a nested
 * metadata object with the amount details. Nothing is parsed or validated here, so callers must
 * convert numeric and date text themselves.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RippleBaseTransaction {

    /**
     * Every scalar key here is a String. A JSON number arrives as its text, and a missing key
     * leaves the field null.
     */
    @SerializedName("block")
    @Expose
    private String block;
    @SerializedName("coin")
    @Expose
    private String coin;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("fee")
    @Expose
    private String fee;
    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Null when the record has no memo key.
     */
    @SerializedName("memo")
    @Expose
    private String memo;

    /**
     * Carries decimals, symbol and the amount text in RippleBaseTransactionMetadata, and is null
     * if metadata is absent.
     */
    @SerializedName("metadata")
    @Expose
    private RippleBaseTransactionMetadata metadata;

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("to")
    @Expose
    private String to;
    @SerializedName("type")
    @Expose
    private String type;

    public String getBlock() {
        return block;
    }

    public String getCoin() {
        return coin;
    }

    public String getDate() {
        return date;
    }

    public String getFee() {
        return fee;
    }

    public String getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public String getMemo() {
        return memo;
    }

    public RippleBaseTransactionMetadata getMetadata() {
        return metadata;
    }

    public String getStatus() {
        return status;
    }

    public String getTo() {
        return to;
    }

    public String getType() {
        return type;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMetadata(RippleBaseTransactionMetadata metadata) {
        this.metadata = metadata;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setType(String type) {
        this.type = type;
    }
}
