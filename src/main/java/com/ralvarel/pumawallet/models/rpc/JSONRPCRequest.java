package com.ralvarel.pumawallet.models.rpc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON-RPC 2.0 request; the reply comes back as JSONRPCData (or EthBlockByNumberData for blocks).
 */
public class JSONRPCRequest {
    /**
     * The reply echoes the id, which lets a caller match replies to requests; it stays null until
     * setId is called.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Nothing here defaults the version, so the caller has to set "2.0".
     */
    @SerializedName("jsonrpc")
    @Expose
    private String jsonrpc;
    @SerializedName("method")
    @Expose
    private String method;
    /**
     * Calls without arguments send an empty array rather than leaving the key out.
     */
    @SerializedName("params")
    @Expose
    private Object[] params = new Object[0];

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(Object[] params) {
        this.params = params;
    }
}
