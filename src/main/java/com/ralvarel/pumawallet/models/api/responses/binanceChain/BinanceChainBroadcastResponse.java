/*
 * Holds the reply Gson parses after a broadcast, exposed through read-only getters.
 */
package com.ralvarel.pumawallet.models.api.responses.binanceChain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BinanceChainBroadcastResponse {
    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("hash")
    @Expose
    private String hash;

    @SerializedName("log")
    @Expose
    private String log;

    /**
     * Primitive, so a reply lacking this key reads as false, while a missing code stays null
     * rather than 0.
     */
    @SerializedName("ok")
    @Expose
    private boolean ok;

    public Integer getCode() {
        return code;
    }

    public String getHash() {
        return hash;
    }

    public String getLog() {
        return log;
    }

    public boolean isOk() {
        return ok;
    }
}
