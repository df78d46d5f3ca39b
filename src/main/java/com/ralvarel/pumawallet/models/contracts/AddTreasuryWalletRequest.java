/*
 * Request body that pairs a business ID with a treasury wallet string, serialized under the keys
 * "businessID" and "treasuryWallet".
 */
package com.ralvarel.pumawallet.models.contracts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddTreasuryWalletRequest {
    /**
     * Takes businessID first and treasuryWallet second; both are strings, so swapped arguments
     * still compile.
     */
    public AddTreasuryWalletRequest(String businessID, String treasuryWallet) {
        this.businessID = businessID;
        this.treasuryWallet = treasuryWallet;
    }

    @SerializedName("businessID")
    @Expose
    private String businessID;

    @SerializedName("treasuryWallet")
    @Expose
    private String treasuryWallet;

    public String getBusinessID() {
        return businessID;
    }

    public String getTreasuryWallet() {
        return treasuryWallet;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setTreasuryWallet(String treasuryWallet) {
        this.treasuryWallet = treasuryWallet;
    }
}
