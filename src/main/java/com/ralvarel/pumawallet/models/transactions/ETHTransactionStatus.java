package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Mined state of an Ethereum transaction: 1 confirmed, 0 rejected, null while still pending.
 */
public class ETHTransactionStatus {
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * A boxed Integer, so unboxing a pending (null) status throws NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }
}
