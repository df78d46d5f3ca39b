/*
 * Holds a record of eleven text fields that Gson maps to and from JSON using the key in each
 * @SerializedName, with a public field, getter and setter for each. Every field is a String, so a
 * key missing from parsed JSON leaves null. Gson does no format checks on values such as the email
 * address, postal code or amount range.
 */
package com.ralvarel.pumawallet.models.api.responses.buycrypto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtcResponse {
    @SerializedName("fullName")
    @Expose
    public String fullName;
    @SerializedName("emailAddress")
    @Expose
    public String emailAddress;
    /**
     * Address1 and address2 are separate keys; a null address2 is left out of Gson's output unless
     * the Gson instance is built with serializeNulls.
     */
    @SerializedName("address1")
    @Expose
    public String address1;
    @SerializedName("address2")
    @Expose
    public String address2;
    @SerializedName("cityState")
    @Expose
    public String cityState;
    @SerializedName("postalCode")
    @Expose
    public String postalCode;
    @SerializedName("countryCode")
    @Expose
    public String countryCode;
    @SerializedName("action")
    @Expose
    public String action;
    @SerializedName("cryptoCurrency")
    @Expose
    public String cryptoCurrency;
    /**
     * Kept as one string; nothing here splits it or parses it into numbers.
     */
    @SerializedName("amountRange")
    @Expose
    public String amountRange;
    @SerializedName("source")
    @Expose
    public String source;

    /**
     * All eleven parameters are Strings taken in field order, so passing two in the wrong order
     * compiles without error and stores each value under the other's key.
     */
    public OtcResponse(String fullName, String emailAddress, String address1, String address2, String cityState, String postalCode, String countryCode, String action, String cryptoCurrency, String amountRange, String source) {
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

    /**
     * Setters store the argument as is, with no null or format check.
     */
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
}
