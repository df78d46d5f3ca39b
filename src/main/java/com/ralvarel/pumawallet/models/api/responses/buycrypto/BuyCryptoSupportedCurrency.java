/*
 * Holds one currency entry that Gson reads from JSON or that code builds through the constructor,
 * with a public field, getter and setter for each value. Unlike the affiliation models, it does
 * not implement Parcelable.
 */
package com.ralvarel.pumawallet.models.api.responses.buycrypto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BuyCryptoSupportedCurrency {
    @SerializedName("iframeUrl")
    @Expose
    public String iframeUrl;
    @SerializedName("symbol")
    @Expose
    public String symbol;
    @SerializedName("assetName")
    @Expose
    public String assetName;
    @SerializedName("assetUrl")
    @Expose
    public String assetUrl;
    /**
     * The field and the method isEnable() share a name, which Java allows because fields and
     * methods live in separate namespaces. Gson binds the field by the key shown, and a missing
     * key leaves false.
     */
    @SerializedName("isEnable")
    @Expose
    public boolean isEnable;
    @SerializedName("errorMessage")
    @Expose
    public String errorMessage;

    /**
     * Five of the six parameters are Strings taken in field order, so swapping two of them still
     * compiles and silently puts values in the wrong fields.
     */
    public BuyCryptoSupportedCurrency(String iframeUrl, String symbol, String assetName, String assetUrl, boolean isEnable, String errorMessage) {
        this.iframeUrl = iframeUrl;
        this.symbol = symbol;
        this.assetName = assetName;
        this.assetUrl = assetUrl;
        this.isEnable = isEnable;
        this.errorMessage = errorMessage;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getAssetUrl() {
        return assetUrl;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getIframeUrl() {
        return iframeUrl;
    }

    public String getSymbol() {
        return symbol;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setAssetUrl(String assetUrl) {
        this.assetUrl = assetUrl;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setIframeUrl(String iframeUrl) {
        this.iframeUrl = iframeUrl;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
