package com.ralvarel.pumawallet.models.blockcypher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One derived address of an xpub balance reply: name is the address, path its derivation path and
 * balance its confirmed amount in the smallest unit (null when the key is absent).
 */
public class DerivedAccountResponse {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("balance")
    @Expose
    private Long balance;

    /**
     * Null when the reply has no balance key, so check before unboxing.
     */
    public Long getBalance() {
        return balance;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
