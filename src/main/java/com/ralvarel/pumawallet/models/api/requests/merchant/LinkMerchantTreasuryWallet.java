/*
 * Request body linking a userID and a businessID to a pmaAddress. Gson serializes it under those
 * three keys. The fields are private and are set through the constructor or the setters, and
 * values are stored as passed, without validation.
 */
package com.ralvarel.pumawallet.models.api.requests.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkMerchantTreasuryWallet {

    // Variables.
    @Expose
    @SerializedName("userID")
    private String userID;

    @Expose
    @SerializedName("businessID")
    private String businessID;

    @Expose
    @SerializedName("pmaAddress")
    private String pmaAddress;

    // Methods.
    public LinkMerchantTreasuryWallet(String userID, String businessID, String pmaAddress) {
        // All three arguments are Strings, so the order userID, businessID, pmaAddress is not
        // checked by the compiler.
        this.userID = userID;
        this.businessID = businessID;
        this.pmaAddress = pmaAddress;
    }

    public String getBusinessID() {
        return businessID;
    }

    public String getPmaAddress() {
        return pmaAddress;
    }

    public String getUserID() {
        return userID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setPmaAddress(String pmaAddress) {
        this.pmaAddress = pmaAddress;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
