/*
 * Request body with a method name and a params list of RippleBalanceAccount entries.
 */
package com.ralvarel.pumawallet.models.blockcypher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RippleBalanceRequest implements Serializable {

    @SerializedName("method")
    @Expose
    private String method;

    /**
     * The field is named txnBlob but is written under the key params, so the JSON reads {"method":
     * ..., "params": [...]}.
     */
    @SerializedName("params")
    @Expose
    private List<RippleBalanceAccount> txnBlob;

    public String getMethod() {
        return method;
    }

    public List<RippleBalanceAccount> getTxnBlob() {
        return txnBlob;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setTxnBlob(List<RippleBalanceAccount> txnBlob) {
        this.txnBlob = txnBlob;
    }
}
