/*
 * Carries the fields of an exchange transaction request that Gson writes as JSON, each under the
 * key named in @SerializedName. Every value, the amount included, is a String, so the text is sent
 * exactly as it was set. With Gson's default settings a field left null is omitted from the output
 * rather than written as null.
 */
package com.ralvarel.pumawallet.models.exchange.transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExchangeTransactionRequest {

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("networkID")
    @Expose
    private String networkID;

    @SerializedName("pair")
    @Expose
    private String pair;

    @SerializedName("quoteToken")
    @Expose
    private String quoteToken;

    @SerializedName("refundAddress")
    @Expose
    private String refundAddress;

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public String getNetworkID() {
        return networkID;
    }

    public String getPair() {
        return pair;
    }

    public String getQuoteToken() {
        return quoteToken;
    }

    public String getRefundAddress() {
        return refundAddress;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Passing the amount as text keeps its digits exactly, with no floating-point rounding.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setNetworkID(String networkID) {
        this.networkID = networkID;
    }

    public void setPair(String pair) {
        this.pair = pair;
    }

    public void setQuoteToken(String quoteToken) {
        this.quoteToken = quoteToken;
    }

    public void setRefundAddress(String refundAddress) {
        this.refundAddress = refundAddress;
    }
}
