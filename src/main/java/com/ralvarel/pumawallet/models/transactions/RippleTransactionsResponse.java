/*
 * Outer wrapper whose single result key holds a RippleTransactionResult. getResult returns null
 * when the reply lacks that key.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RippleTransactionsResponse implements Serializable {

    @SerializedName("result")
    @Expose
    private RippleTransactionResult result;

    public RippleTransactionResult getResult() {
        return result;
    }

    public void setResult(RippleTransactionResult result) {
        this.result = result;
    }
}
