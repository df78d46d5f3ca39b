/*
 * One entry of a transaction's vin or vout list, giving a txid, the addresses involved and an
 * amount kept as unparsed text.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BitcoinBaseInOut {
    @SerializedName("txid")
    @Expose
    private String txid;

    /**
     * A list, so one entry can carry several addresses. It is null when the key is missing.
     */
    @SerializedName("addresses")
    @Expose
    private List<String> addresses;

    @SerializedName("value")
    @Expose
    private String value;

    public List<String> getAddresses() {
        return addresses;
    }

    public String getTxid() {
        return txid;
    }

    public String getValue() {
        return value;
    }

    public void setAddresses(List<String> addresses) {
        this.addresses = addresses;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
