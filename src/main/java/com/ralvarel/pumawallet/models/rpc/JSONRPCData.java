/*
 * Holds a JSON-RPC style envelope whose result stays a plain String, unlike EthBlockByNumberData,
 * which parses it into an object. JSONRPCResponse nests it under data.
 */
package com.ralvarel.pumawallet.models.rpc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JSONRPCData {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("jsonrpc")
    @Expose
    private String jsonrpc;
    /**
     * A JSON object or array here fails the parse, because Gson reads only strings, numbers or
     * booleans into a String field.
     */
    @SerializedName("result")
    @Expose
    private String result;

    public Integer getId() {
        return id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public String getResult() {
        return result;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
