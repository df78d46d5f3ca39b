/*
 * Holds the payload of an approval transaction socket event. Gson fills the fields from the JSON
 * keys named in each @SerializedName, and the getters read them back; the setters let callers
 * build or change an instance by hand.
 */
package com.ralvarel.pumawallet.models.socket.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalTransactionSocketEventData {
    /**
     * Primitive fields keep their Java defaults when the JSON leaves out a key, so a missing
     * amount, date or status reads as 0 rather than null.
     */
    @SerializedName("approvedTokenAmount")
    @Expose
    private double approvedTokenAmount;

    @SerializedName("date")
    @Expose
    private long date;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("transactionHash")
    @Expose
    private String transactionHash;

    /**
     * The empty public constructor gives Gson a way to create the object before it sets the
     * fields.
     */
    public ApprovalTransactionSocketEventData() {
    }

    public double getApprovedTokenAmount() {
        return approvedTokenAmount;
    }

    public long getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getTransactionHash() {
        return transactionHash;
    }

    public void setApprovedTokenAmount(double approvedTokenAmount) {
        this.approvedTokenAmount = approvedTokenAmount;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTransactionHash(String transactionHash) {
        this.transactionHash = transactionHash;
    }
}
