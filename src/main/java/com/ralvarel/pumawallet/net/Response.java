/*
 * Holds the JSON body the server returns, filled by Gson through the serialized names below.
 * NetworkError parses an HTTP error body into it and reads status, message and type to build the
 * text shown to the user.
 */
package com.ralvarel.pumawallet.net;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvarel.pumawallet.models.transactions.PendingRippleTxnResponse;

/**
 * Response is a POJO class which is used for Retrofit responses mapping.
 */
public class Response {

    @SerializedName("successful")
    @Expose
    public Boolean successful;

    @SerializedName("status")
    public String status;

    @SerializedName("message")
    public String message;

    @SerializedName("type")
    public String type;

    @SerializedName("transaction")
    public PendingRippleTxnResponse pendingRippleTxnResponse;


    public Response(){}

    public Response(String status){
        this.status = status;
    }

    public String getMessage() {
        return this.message;
    }

    public PendingRippleTxnResponse getPendingRippleTxnResponse(){return this.pendingRippleTxnResponse;}

    public String getStatus() {
        return this.status;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Boxed, so it is null when the body has no successful key; unboxing it then throws
     * NullPointerException.
     */
    public Boolean isSuccessful() {
        return this.successful;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPendingRippleTxnResponse(PendingRippleTxnResponse pendingRippleTxnResponse) {this.pendingRippleTxnResponse = pendingRippleTxnResponse;}

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccessful(Boolean successful) {
        this.successful = successful;
    }

    public void setType(String type) {
        this.type = type;
    }
}
