/*
 * Single-field request carrying an affiliationID, which Gson writes under the key "affiliationID".
 * The constructor and the setter store the value unchanged, null included.
 */
package com.ralvarel.pumawallet.models.api.requests.buycrypto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterAffiliationClickRequest {

    // Variables.
    @Expose
    @SerializedName("affiliationID")
    public String affiliationID;

    // Methods.
    public RegisterAffiliationClickRequest(String affiliationID) {
        this.affiliationID = affiliationID;
    }

    public String getAffiliationID() {
        return affiliationID;
    }

    public void setAffiliationID(String affiliationID) {
        this.affiliationID = affiliationID;
    }
}
