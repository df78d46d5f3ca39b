/*
 * Envelope of a JSON status reply with status, success and message fields, plus a data payload
 * read into ETHTransactionStatus.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ETHTransactionStatusResponse {
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the data key is missing or set to JSON null.
     */
    @SerializedName("data")
    @Expose
    private ETHTransactionStatus data;

    public ETHTransactionStatus getData() {
        return data;
    }

    public void setData(ETHTransactionStatus data) {
        this.data = data;
    }
}
