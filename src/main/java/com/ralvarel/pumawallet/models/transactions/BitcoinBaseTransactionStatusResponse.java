/*
 * Reads only the confirmations count from a transaction status reply. Gson ignores any other keys
 * in the JSON, and a missing key leaves the count null.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BitcoinBaseTransactionStatusResponse {
    @SerializedName("confirmations")
    @Expose
    private Integer confirmations;

    public Integer getConfirmations() {
        return confirmations;
    }

    public void setConfirmations(Integer confirmations) {
        this.confirmations = confirmations;
    }
}
