/*
 * Holds one account record that Gson fills from the JSON keys named in each @SerializedName. It
 * offers only getters, so the object is read-only after parsing. Its balances list nests
 * BinanceChainBalance entries.
 */
package com.ralvarel.pumawallet.models.api.responses.binanceChain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BinanceChainAccount {

    @SerializedName("account_number")
    @Expose
    private Integer account_number;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("balances")
    @Expose
    private ArrayList<BinanceChainBalance> balances;

    @SerializedName("public_key")
    @Expose
    private ArrayList<Integer> public_key;

    /**
     * A primitive long, so a reply without this key yields 0, whereas the boxed account_number is
     * left null.
     */
    @SerializedName("sequence")
    @Expose
    private long sequence;

    public Integer getAccount_number() {
        return account_number;
    }

    public String getAddress() {
        return address;
    }

    public ArrayList<BinanceChainBalance> getBalances() {
        return balances;
    }

    public ArrayList<Integer> getPublic_key() {
        return public_key;
    }

    public long getSequence() {
        return sequence;
    }
}
