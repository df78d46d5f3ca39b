/*
 * Gson-mapped reply that binds a "data" object to TokenData and a "message" string; only the
 * message has accessors.
 */
package com.ralvarel.pumawallet.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateResponse {

    @Expose
    @SerializedName("data")
    private TokenData tokenData;
    @Expose
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
