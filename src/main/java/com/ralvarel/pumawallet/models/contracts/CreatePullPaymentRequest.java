/*
 * Request body for creating a pull payment. It declares no constructor, so setters fill it:
 * business and customer identifiers, network ID, model ID, start time, unique reference, and a
 * nested DynamicFields object that carries the payment terms.
 */
package com.ralvarel.pumawallet.models.contracts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatePullPaymentRequest {

    @SerializedName("businessID")
    @Expose
    private String businessID;

    @SerializedName("customerAddress")
    @Expose
    private String customerAddress;

    /**
     * Serialized as a nested JSON object under "dynamicFields"; which of its keys appear depends
     * on which DynamicFields constructor built it.
     */
    @SerializedName("dynamicFields")
    @Expose
    private DynamicFields dynamicFields;

    /**
     * Boxed, so if it is never set it stays null, and with Gson defaults the key is dropped from
     * the body rather than sent as 0.
     */
    @SerializedName("networkID")
    @Expose
    private Integer networkID;

    @SerializedName("pullPaymentModelID")
    @Expose
    private String pullPaymentModelID;

    /**
     * A string rather than a number, so whatever format the caller sets is sent unchanged.
     */
    @SerializedName("startTimestamp")
    @Expose
    private String startTimestamp;

    @SerializedName("uniqueReferenceID")
    @Expose
    private String uniqueReferenceID;

    public String getBusinessID() {
        return businessID;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public DynamicFields getDynamicFields() {
        return dynamicFields;
    }

    public Integer getNetworkID() {
        return networkID;
    }

    public String getPullPaymentModelID() {
        return pullPaymentModelID;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    public String getUniqueReferenceID() {
        return uniqueReferenceID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setDynamicFields(DynamicFields dynamicFields) {
        this.dynamicFields = dynamicFields;
    }

    public void setNetworkID(Integer networkID) {
        this.networkID = networkID;
    }

    public void setPullPaymentModelID(String pullPaymentModelID) {
        this.pullPaymentModelID = pullPaymentModelID;
    }

    public void setStartTimestamp(String startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setUniqueReferenceID(String uniqueReferenceID) {
        this.uniqueReferenceID = uniqueReferenceID;
    }
}
