package com.ralvarel.pumawallet.models.rpc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The call object of eth_call and eth_estimateGas; fields left null are left out of the JSON.
 */
public class ERCParam {
    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("to")
    @Expose
    private String to;
    /**
     * data is the hex call data and to the address being called, as in the JSON-RPC call object.
     */
    @SerializedName("data")
    @Expose
    private String data;

    public void setData(String data) {
        this.data = data;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
