/*
 * Holds a merchant's address, ID and name as strings; ContractDetails parses it from the
 * "merchant" JSON object.
 */
package com.ralvarel.pumawallet.models.contracts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantDetails {

    @SerializedName("merchantAddress")
    @Expose
    private String merchantAddress;

    /**
     * The key is "merchantId" with a lower-case d, unlike "contractID" and "businessID" elsewhere;
     * the JSON must match it exactly.
     */
    @SerializedName("merchantId")
    @Expose
    private String merchantId;

    @SerializedName("merchantName")
    @Expose
    private String merchantName;

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
