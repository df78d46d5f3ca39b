/*
 * Holds a JSON-RPC style envelope with an id, the protocol version string and a result. Gson
 * parses the result into an EthBlockByNumberResult object rather than keeping it as a plain
 * string. EthBlockByNumberResponse nests this object under its data key.
 */
package com.ralvarel.pumawallet.models.rpc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EthBlockByNumberData {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("jsonrpc")
    @Expose
    private String jsonrpc;
    @SerializedName("result")
    @Expose
    private EthBlockByNumberResult result;

    public Integer getId() {
        return id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public EthBlockByNumberResult getResult() {
        return result;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setResult(EthBlockByNumberResult result) {
        this.result = result;
    }
}
