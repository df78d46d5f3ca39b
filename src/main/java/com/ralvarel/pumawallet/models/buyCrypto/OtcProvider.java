/*
 * Describes one OTC provider by four strings read from JSON or passed to the constructor: its
 * name, its terms and conditions text, its risk disclaimer and its logo.
 */
package com.ralvarel.pumawallet.models.buyCrypto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A Plain Old Java Object (Pojo) used for handling the response
 * coming from the api. This used to parse data from json data.
 */
public class OtcProvider {
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("terms_and_conditions")
    @Expose
    private String termsAndConditions;

    @SerializedName("risk_disclaimer")
    @Expose
    private String riskDisclaimer;

    /**
     * Stored as the string the JSON gives; nothing in this class loads or checks it.
     */
    @SerializedName("logo")
    @Expose
    private String logo;

    /**
     * The argument order is name, terms, risk disclaimer, logo; all four are strings, so the
     * compiler cannot catch swapped arguments.
     */
    public OtcProvider(String name, String termsAndConditions, String riskDisclaimer, String logo) {
        this.name = name;
        this.termsAndConditions = termsAndConditions;
        this.riskDisclaimer = riskDisclaimer;
        this.logo = logo;
    }


    //region getters
    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getRiskDisclaimer() {
        return riskDisclaimer;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }
    //endregion

    //region setters

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRiskDisclaimer(String riskDisclaimer) {
        this.riskDisclaimer = riskDisclaimer;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }
    //endregion
}
