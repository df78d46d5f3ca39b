/*
 * One params entry of RippleTranactionRequest, holding the string written under the key tx_blob.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RippleTransactionBlob implements Serializable {

    /**
     * The field name differs from its JSON key, tx_blob.
     */
    @SerializedName("tx_blob")
    public String txnHash;

    public String getTxnHash() {
        return txnHash;
    }

    public void setTxnHash(String txnHash) {
        this.txnHash = txnHash;
    }
}
