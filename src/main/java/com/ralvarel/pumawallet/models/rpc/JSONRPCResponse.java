/*
 * Wraps a JSONRPCData reply in an outer envelope with a message, a status number and a success
 * flag.
 */
package com.ralvarel.pumawallet.models.rpc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JSONRPCResponse {
    @SerializedName("data")
    @Expose
    private JSONRPCData data;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Mapped from the JSON key status, not statusCode. It is boxed, so it stays null when that key
     * is missing.
     */
    @SerializedName("status")
    @Expose
    private Integer statusCode;
    /**
     * Null when absent, so compare with Boolean.TRUE rather than unboxing it.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public JSONRPCData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(JSONRPCData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
