/*
 * Holds a rate payload with one rate value, an expiry number and the request identifier it
 * answers. SocketContractRatesEvent nests it under data.
 */
package com.ralvarel.pumawallet.models.socket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocketContractRatesData {
    /**
     * A Long, so a number above 2147483647 still parses. A missing key leaves it null.
     */
    @SerializedName("expiry")
    @Expose
    private Long expiry;
    @SerializedName("rate")
    @Expose
    private Double rate;
    @SerializedName("requestID")
    @Expose
    private String requestID;

    public Long getExpiry() {
        return expiry;
    }

    public Double getRate() {
        return rate;
    }

    public String getRequestID() {
        return requestID;
    }

    public void setExpiry(Long expiry) {
        this.expiry = expiry;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }
}
