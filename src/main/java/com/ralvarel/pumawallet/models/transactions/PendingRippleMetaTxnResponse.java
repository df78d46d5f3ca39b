/*
 * Holds the TransactionResult string from the meta object of a Ripple transaction reply.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.SerializedName;

public class PendingRippleMetaTxnResponse {

    @SerializedName("TransactionResult")
    public String TransactionResult;

    public String getTransactionResult() {
        return TransactionResult;
    }
    public void setTransactionResult(String transactionResult) {
        TransactionResult = transactionResult;
    }
}
