/*
 * Wraps a transaction list reply: Gson fills total and tx separately, and nothing here ties total
 * to the size of tx.
 */
package com.ralvarel.pumawallet.models.api.responses.binanceChain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BinanceChainTransactionResponse {
    @SerializedName("total")
    @Expose
    private long total;

    /**
     * Null, not empty, when the key is absent from the JSON.
     */
    @SerializedName("tx")
    @Expose
    private ArrayList<BinanceChainTransaction> tx;

    public long getTotal() {
        return total;
    }

    public ArrayList<BinanceChainTransaction> getTx() {
        return tx;
    }
}
