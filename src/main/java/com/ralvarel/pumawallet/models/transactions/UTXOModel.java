/*
 * Holds one record read from JSON by Gson, binding the keys address, confirmations, height, path,
 * txid, value and vout to fields of the same names. Each field has a plain getter and setter with
 * no checks.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization works for this class because every field is a String or an Integer, and both
 * of those are serializable. No serialVersionUID is declared, so one is computed from the class
 * shape.
 */
public class UTXOModel implements Serializable {

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * confirmations, height and vout are boxed, so each is null when its key is absent.
     */
    @SerializedName("confirmations")
    @Expose
    private Integer confirmations;

    @SerializedName("height")
    @Expose
    private Integer height;

    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("txid")
    @Expose
    private String txid;

    /**
     * Kept as text, so callers parse it before doing arithmetic.
     */
    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("vout")
    @Expose
    private Integer vout;

    public String getAddress() {
        return address;
    }

    public Integer getConfirmations() {
        return confirmations;
    }

    public Integer getHeight() {
        return height;
    }

    public String getPath() {
        return path;
    }

    public String getTxid() {
        return txid;
    }

    public String getValue() {
        return value;
    }

    public Integer getVout() {
        return vout;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setConfirmations(Integer confirmations) {
        this.confirmations = confirmations;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVout(Integer vout) {
        this.vout = vout;
    }
}
