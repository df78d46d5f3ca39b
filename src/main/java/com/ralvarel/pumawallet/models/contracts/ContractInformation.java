/*
 * Top-level contract payload that groups a callback string, the contract URL, a network ID, and
 * the nested ContractDetails and PaymentDetails objects, each parsed under its own key.
 */
package com.ralvarel.pumawallet.models.contracts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContractInformation {

    @SerializedName("callback")
    @Expose
    private String callback;

    @SerializedName("contractDetails")
    @Expose
    private ContractDetails contractDetails;

    @SerializedName("contractURL")
    @Expose
    private String contractURL;

    /**
     * The key is lower-case "networkid", unlike "networkID" in the request classes; Gson matches
     * keys case-sensitively, so a reply using "networkID" would leave this null.
     */
    @SerializedName("networkid")
    @Expose
    private Integer networkId;

    /**
     * Null when the key is absent, so callers of getPaymentDetails must check before reading its
     * fields.
     */
    @SerializedName("paymentDetails")
    @Expose
    private PaymentDetails paymentDetails;

    public String getCallback() {
        return callback;
    }

    public ContractDetails getContractDetails() {
        return contractDetails;
    }

    public String getContractURL() {
        return contractURL;
    }

    public Integer getNetworkId() {
        return networkId;
    }

    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setContractDetails(ContractDetails contractDetails) {
        this.contractDetails = contractDetails;
    }

    public void setContractURL(String contractURL) {
        this.contractURL = contractURL;
    }

    public void setNetworkId(Integer networkId) {
        this.networkId = networkId;
    }

    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }
}
