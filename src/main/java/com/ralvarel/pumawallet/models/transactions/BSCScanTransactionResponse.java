/*
 * Top-level shape of the JSON reply: a numeric status, a message, and a result key carrying a list
 * of BSCScanTransaction entries.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BSCScanTransactionResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Stays null when the key is absent. If result holds a non-array value, Gson fails to parse
     * the whole response.
     */
    @SerializedName("result")
    @Expose
    private List<BSCScanTransaction> result = null;

    public String getMessage() {
        return message;
    }

    public List<BSCScanTransaction> getResult() {
        return result;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(List<BSCScanTransaction> result) {
        this.result = result;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
