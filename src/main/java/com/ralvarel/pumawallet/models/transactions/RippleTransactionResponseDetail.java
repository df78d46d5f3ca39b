/*
 * The tx_json part of a RippleTransactionResult, mapping capitalized Ripple keys to Java-style
 * fields: account and destination, amount, fee, sequence, transaction type, hash, signing key and
 * signature. Amount and fee stay as text, and nothing is validated.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RippleTransactionResponseDetail implements Serializable {

    /**
     * The key Account fills fromAddress and Destination fills toAddress. Keys are case-sensitive,
     * so a lower-case account would not match.
     */
    @SerializedName("Account")
    @Expose
    private String fromAddress;

    @SerializedName("SigningPubKey")
    @Expose
    private String signingPubKey;

    /**
     * Kept as a string, so nothing is rounded on parse. A JSON object in this key instead of a
     * string or number makes Gson fail.
     */
    @SerializedName("Amount")
    @Expose
    private String amount;

    @SerializedName("Destination")
    @Expose
    private String toAddress;

    /**
     * Primitive int, so a missing Sequence reads as 0 and cannot be told apart from a real zero. A
     * value beyond int range makes parsing fail.
     */
    @SerializedName("Sequence")
    @Expose
    private int sequence;

    @SerializedName("TransactionType")
    @Expose
    private String transactionType;

    /**
     * Unlike its neighbours, this key is lower-case hash.
     */
    @SerializedName("hash")
    @Expose
    private String hash;

    @SerializedName("Fee")
    @Expose
    private String fee;

    @SerializedName("TxnSignature")
    @Expose
    private String txnSignature;

    public String getAmount() {
        return amount;
    }

    public String getFee() {
        return fee;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public String getHash() {
        return hash;
    }

    public int getSequence() {
        return sequence;
    }

    public String getSigningPubKey() {
        return signingPubKey;
    }

    public String getToAddress() {
        return toAddress;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getTxnSignature() {
        return txnSignature;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setSigningPubKey(String signingPubKey) {
        this.signingPubKey = signingPubKey;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTxnSignature(String txnSignature) {
        this.txnSignature = txnSignature;
    }


}
