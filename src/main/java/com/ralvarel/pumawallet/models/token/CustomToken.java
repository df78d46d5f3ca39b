/*
 * Describes a token by address, decimals, ico, name, network id and symbol. It also carries
 * response-style fields (message, status, success, and a CryptoCoinInfo under the "data" key), so
 * one Gson-parsed object can hold both kinds of data. Every field is bound to a JSON key through
 * @SerializedName, and the getters and setters read and write the fields directly.
 */
package com.ralvarel.pumawallet.models.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;

public class CustomToken {
    /**
     * These descriptor fields have package-private access, unlike message, status, success and
     * token, so classes in the same package can set them without going through the setters.
     */
    @SerializedName("address")
    @Expose
    String address;

    @SerializedName("decimals")
    @Expose
    int decimals;

    @SerializedName("ico")
    @Expose
    String ico;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("name")
    @Expose
    String name;

    @SerializedName("networkID")
    @Expose
    int networkID;

    /**
     * Status and success are boxed and stay null when their keys are absent, while the int fields
     * decimals and networkID default to 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("symbol")
    @Expose
    String symbol;

    /**
     * The JSON key is "data", but the field and its accessors are named token.
     */
    @SerializedName("data")
    @Expose
    private CryptoCoinInfo token;


    public String getAddress() {
        return address;
    }

    public int getDecimals() {
        return decimals;
    }

    public String getIco() {
        return ico;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public int getNetworkID() {
        return networkID;
    }

    public Integer getStatus() {
        return status;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getSymbol() {
        return symbol;
    }

    public CryptoCoinInfo getToken() {
        return token;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDecimals(int decimals) {
        this.decimals = decimals;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetworkID(int networkID) {
        this.networkID = networkID;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setToken(CryptoCoinInfo token) {
        this.token = token;
    }
}
