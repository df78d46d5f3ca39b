/*
 * Holds one per-symbol balance entry as Gson parses it from the account JSON, with read-only
 * getters.
 */
package com.ralvarel.pumawallet.models.api.responses.binanceChain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BinanceChainBalance {

    /**
     * Amounts stay as the JSON text, like frozen and locked, so callers must parse them before
     * doing arithmetic; a missing key leaves null.
     */
    @SerializedName("free")
    @Expose
    private String free;

    @SerializedName("frozen")
    @Expose
    private String frozen;

    @SerializedName("locked")
    @Expose
    private String locked;

    @SerializedName("symbol")
    @Expose
    private String symbol;

    public String getFree() {
        return free;
    }

    public String getFrozen() {
        return frozen;
    }

    public String getLocked() {
        return locked;
    }

    public String getSymbol() {
        return symbol;
    }
}
