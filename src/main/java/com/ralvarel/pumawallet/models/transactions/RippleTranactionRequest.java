/*
 * Body of a Ripple request: Gson writes it as a method string and a params array of
 * RippleTransactionBlob objects, each with one tx_blob value.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RippleTranactionRequest implements Serializable {
    @SerializedName("method")
    @Expose
    private String method;

    /**
     * The field name differs from its key, params. If the list is null, a default Gson leaves
     * params out when writing.
     */
    @SerializedName("params")
    @Expose
    private List<RippleTransactionBlob> txnBlob;

    public String getMethod() {
        return method;
    }

    public List<RippleTransactionBlob> getTxnBlob() {
        return txnBlob;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setTxnBlob(List<RippleTransactionBlob> txnBlob) {
        this.txnBlob = txnBlob;
    }
}
