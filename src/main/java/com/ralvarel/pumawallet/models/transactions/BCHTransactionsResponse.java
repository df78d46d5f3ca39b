package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of broadcasting a Bitcoin Cash transaction; result is the transaction id.
 */
public class BCHTransactionsResponse implements Serializable {

    /**
     * Null when the reply has no result key (the broadcast failed).
     */
    @SerializedName("result")
    @Expose
    private String result;

    /**
     * The transaction id as the node reports it; its format is not checked here.
     */
    public String getResult() {
        return result;
    }
}
