package com.ralvarel.pumawallet.models.payee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Content of a payee QR code: the URL the payment request is fetched from.
 */
public class PayeeURL {
    @Expose
    @SerializedName("url")
    private String url;

    /**
     * Null when the scanned QR JSON has no "url" key.
     */
    public String getUrl() {
        return url;
    }
}
