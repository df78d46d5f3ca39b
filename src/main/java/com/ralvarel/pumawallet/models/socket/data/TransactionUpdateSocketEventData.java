/*
 * Holds the payload of a transaction update socket event as filled by Gson. Unlike the approval
 * and swap data classes, every numeric field here is boxed, so an absent key leaves null instead
 * of 0.
 */
package com.ralvarel.pumawallet.models.socket.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionUpdateSocketEventData {

    /**
     * The amount arrives as a String while balance is a Double, so any arithmetic on amount needs
     * parsing first.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("balance")
    @Expose
    private Double balance;
    @SerializedName("date")
    @Expose
    private Long date;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("token")
    @Expose
    private String token;

    /**
     * The JSON key transactionHash is bound to a field named txnHash, so its accessors are
     * getTxnHash and setTxnHash.
     */
    @SerializedName("transactionHash")
    @Expose
    private String txnHash;

    public TransactionUpdateSocketEventData() {
    }

    public String getAmount() {
        return amount;
    }

    public Double getBalance() {
        return balance;
    }

    public Long getDate() {
        return date;
    }

    public Integer getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getTxnHash() {
        return txnHash;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTxnHash(String txnHash) {
        this.txnHash = txnHash;
    }
}
