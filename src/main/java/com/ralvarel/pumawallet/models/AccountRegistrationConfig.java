/*
 * Gson-mapped settings object with one flag, read from the JSON key isMobileRequired and also
 * settable through the constructor or setMobileRequired.
 */
package com.ralvarel.pumawallet.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountRegistrationConfig {

    @Expose
    @SerializedName("isMobileRequired")
    private boolean isMobileRequired;

    public AccountRegistrationConfig(boolean isMobileRequired) {
        this.isMobileRequired = isMobileRequired;
    }

    public boolean isMobileRequired() {
        return isMobileRequired;
    }

    public void setMobileRequired(boolean mobileRequired) {
        isMobileRequired = mobileRequired;
    }
}
