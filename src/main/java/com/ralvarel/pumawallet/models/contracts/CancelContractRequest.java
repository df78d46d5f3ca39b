/*
 * Request body for cancelling a contract, fixed at construction: it has eight final fields and no
 * getters, so the values leave the object only through reflective serialization such as Gson's.
 */
package com.ralvarel.pumawallet.models.contracts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelContractRequest {

    @SerializedName("paymentID")
    @Expose
    private final String paymentID;

    @SerializedName("pullPaymentExecutorAddress")
    @Expose
    private final String pullPaymentExecutorAddress;

    @SerializedName("businessID")
    @Expose
    private final String businessID;

    @SerializedName("uniqueReferenceID")
    @Expose
    private final String uniqueReferenceID;

    @SerializedName("customerAddress")
    @Expose
    private final String customerAddress;

    /**
     * A boxed Integer; when it is null, Gson by default leaves the "networkID" key out of the JSON
     * instead of writing null.
     */
    @SerializedName("networkID")
    @Expose
    private final Integer networkID;

    @SerializedName("signature")
    @Expose
    private final String signature;

    @SerializedName("smartContractID")
    @Expose
    private final String smartContractID;

    /**
     * Parameter order matches field order; seven of the eight are strings, so the compiler checks
     * the type of networkID alone.
     */
    public CancelContractRequest(String paymentID, String pullPaymentExecutorAddress, String businessID, String uniqueReferenceID, String customerAddress, Integer networkID, String signature, String smartContractID) {
        this.paymentID = paymentID;
        this.pullPaymentExecutorAddress = pullPaymentExecutorAddress;
        this.businessID = businessID;
        this.uniqueReferenceID = uniqueReferenceID;
        this.customerAddress = customerAddress;
        this.networkID = networkID;
        this.signature = signature;
        this.smartContractID = smartContractID;
    }
}
