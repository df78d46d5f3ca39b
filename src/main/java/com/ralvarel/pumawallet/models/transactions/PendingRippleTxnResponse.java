/*
 * Wraps the meta object of a Ripple transaction reply as a PendingRippleMetaTxnResponse.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.SerializedName;

public class PendingRippleTxnResponse {

    /**
     * Null if meta is missing, so callers must check it before reading TransactionResult.
     */
    @SerializedName("meta")
    public PendingRippleMetaTxnResponse pendingRippleMetaTxnResponse;

    public PendingRippleMetaTxnResponse getPendingRippleMetaTxnResponse() {
        return pendingRippleMetaTxnResponse;
    }

    public void setPendingRippleMetaTxnResponse(PendingRippleMetaTxnResponse pendingRippleMetaTxnResponse) {
        this.pendingRippleMetaTxnResponse = pendingRippleMetaTxnResponse;
    }
}
