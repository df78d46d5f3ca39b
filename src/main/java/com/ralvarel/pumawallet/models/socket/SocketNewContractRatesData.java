/*
 * Holds a rate payload in which rates maps each outer string key to an inner map of string keys to
 * double values, together with an expiry number and a request identifier.
 */
package com.ralvarel.pumawallet.models.socket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class SocketNewContractRatesData {
    @SerializedName("expiry")
    @Expose
    private Long expiry;
    /**
     * Reading one rate takes two lookups, getRates().get(a).get(b). The outer get returns null for
     * a missing key, so the chained call then throws. Gson rejects a JSON object with duplicate
     * keys in either map.
     */
    @SerializedName("rates")
    @Expose
    private HashMap<String, HashMap<String, Double>> rates;
    @SerializedName("requestID")
    @Expose
    private String requestID;

    public Long getExpiry() {
        return expiry;
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller alter this object.
     */
    public HashMap<String, HashMap<String, Double>> getRates() {
        return rates;
    }

    public String getRequestID() {
        return requestID;
    }

    public void setExpiry(Long expiry) {
        this.expiry = expiry;
    }

    public void setRates(HashMap<String, HashMap<String, Double>> rates) {
        this.rates = rates;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }
}
