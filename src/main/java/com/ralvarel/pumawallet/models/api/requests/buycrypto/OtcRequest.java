/*
 * Form data for an Otc request, serialized by Gson. It carries a name, an email, two address lines
 * plus city/state, a postal code and a country code, followed by the action, crypto currency,
 * amount range, source and wallet address. Values are stored exactly as given, with no checks or
 * formatting, so any validation has to happen before construction. Gson writes each field under
 * the key in its @SerializedName annotation.
 */
package com.ralvarel.pumawallet.models.api.requests.buycrypto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtcRequest {

    // Variables.
    @Expose
    @SerializedName("fullName")
    public String fullName;

    @Expose
    @SerializedName("emailAddress")
    public String emailAddress;

    @Expose
    @SerializedName("address1")
    public String address1;

    /**
     * If address2 is null, default Gson settings omit the "address2" key from the output instead
     * of sending null.
     */
    @Expose
    @SerializedName("address2")
    public String address2;

    /**
     * City and state travel together in one string under "cityState". Nothing here splits, joins
     * or checks them.
     */
    @Expose
    @SerializedName("cityState")
    public String cityState;

    @Expose
    @SerializedName("postalCode")
    public String postalCode;

    @Expose
    @SerializedName("countryCode")
    public String countryCode;

    @Expose
    @SerializedName("action")
    public String action;

    @Expose
    @SerializedName("cryptoCurrency")
    public String cryptoCurrency;

    /**
     * amountRange is a plain string, not a numeric pair, so it is neither parsed nor range-checked
     * here.
     */
    @Expose
    @SerializedName("amountRange")
    public String amountRange;

    @Expose
    @SerializedName("source")
    public String source;

    /**
     * Only this key uses snake case. The annotation keeps "wallet_address" on the wire while the
     * Java field stays walletAddress, so a field rename does not change it.
     */
    @Expose
    @SerializedName("wallet_address")
    public String walletAddress;

    /**
     * Twelve String parameters come in a fixed order, with action eighth and walletAddress
     * twelfth. The compiler cannot catch a swap, so callers must match this order exactly.
     */
    public OtcRequest(String fullName, String emailAddress, String address1, String address2, String cityState, String postalCode, String countryCode, String action, String cryptoCurrency, String amountRange, String source, String walletAddress) {
        this.fullName = fullName;
        this.emailAddress = emailAddress;
        this.address1 = address1;
        this.address2 = address2;
        this.cityState = cityState;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
        this.action = action;
        this.cryptoCurrency = cryptoCurrency;
        this.amountRange = amountRange;
        this.source = source;
        this.walletAddress = walletAddress;
    }

    public String getAction() {
        return action;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAmountRange() {
        return amountRange;
    }

    public String getCityState() {
        return cityState;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCryptoCurrency() {
        return cryptoCurrency;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getSource() {
        return source;
    }

    public String getWalletAddress() {
        return walletAddress;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAmountRange(String amountRange) {
        this.amountRange = amountRange;
    }

    public void setCityState(String cityState) {
        this.cityState = cityState;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCryptoCurrency(String cryptoCurrency) {
        this.cryptoCurrency = cryptoCurrency;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setWalletAddress(String walletAddress) {
        this.walletAddress = walletAddress;
    }
}
