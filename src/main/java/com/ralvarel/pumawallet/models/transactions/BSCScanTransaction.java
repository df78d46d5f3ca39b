/*
 * Holds one transaction entry as Gson reads it from a JSON reply, with every field kept as raw
 * text plus one mode value that the app sets rather than parses. Instances are collected in the
 * result list of BSCScanTransactionResponse, and the class implements AdapterItem.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvarel.pumawallet.enums.TxnMode;
import com.ralvarel.pumawallet.interfaces.AdapterItem;

public class BSCScanTransaction implements AdapterItem {
    /**
     * Numeric-looking keys such as timeStamp, value and confirmations are stored as strings. Gson
     * copies a JSON number token as its text, so nothing is parsed or rounded here and callers
     * must convert.
     */
    @SerializedName("timeStamp")
    @Expose
    private String timeStamp;
    @SerializedName("contractAddress")
    @Expose
    private String contractAddress;
    @SerializedName("tokenSymbol")
    @Expose
    private String tokenSymbol;
    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("to")
    @Expose
    private String to;
    @SerializedName("input")
    @Expose
    private String input;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("confirmations")
    @Expose
    private String confirmations;

    @SerializedName("hash")
    @Expose
    private String hash;

    private TxnMode mode;

    public String getConfirmations() {
        return confirmations;
    }

    public String getContractAddress() {
        return contractAddress;
    }

    public String getFrom() {
        return from;
    }

    public String getHash() {
        return hash;
    }

    public String getInput() {
        return input;
    }

    public TxnMode getMode() {
        return mode;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTo() {
        return to;
    }

    public String getTokenSymbol() {
        return tokenSymbol;
    }

    public String getValue() {
        return value;
    }

    public void setConfirmations(String confirmations) {
        this.confirmations = confirmations;
    }

    public void setContractAddress(String contractAddress) {
        this.contractAddress = contractAddress;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setInput(String input) {
        this.input = input;
    }

    /**
     * The only place in this class where mode gets a value.
     */
    public void setMode(TxnMode mode) {
        this.mode = mode;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setTokenSymbol(String tokenSymbol) {
        this.tokenSymbol = tokenSymbol;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
