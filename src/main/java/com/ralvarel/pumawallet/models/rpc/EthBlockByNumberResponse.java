/*
 * Wraps a block query reply in an outer envelope, where data holds an EthBlockByNumberData next to
 * a message, a status number and a success flag.
 */
package com.ralvarel.pumawallet.models.rpc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EthBlockByNumberResponse {
    @SerializedName("data")
    @Expose
    private EthBlockByNumberData data;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The JSON key is status, but the field and accessors say statusCode. Only the SerializedName
     * value ties this field to the JSON key.
     */
    @SerializedName("status")
    @Expose
    private Integer statusCode;
    /**
     * Boxed, so it is null when the key is absent. Unboxing it directly in a condition then
     * throws, while comparing with Boolean.TRUE does not.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public EthBlockByNumberData getData() {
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

    public void setData(EthBlockByNumberData data) {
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
