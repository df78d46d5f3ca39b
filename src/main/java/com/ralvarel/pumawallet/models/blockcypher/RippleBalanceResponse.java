/*
 * Wraps a balance reply whose JSON holds one result object.
 */
package com.ralvarel.pumawallet.models.blockcypher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RippleBalanceResponse implements Serializable {

    /**
     * Null when the reply lacks a result key, so check it before reading its members.
     */
    @SerializedName("result")
    @Expose
    private RippleBalanceResult result;

    public RippleBalanceResult getResult() {
        return result;
    }

    public void setResult(RippleBalanceResult result) {
        this.result = result;
    }
}
