/*
 * Request body that links a user to a business, sent under the JSON keys userID and businessID.
 */
package com.ralvarel.pumawallet.models.api.requests.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateUserBusinessDto {
    @SerializedName("userID")
    @Expose
    public String userID;
    @SerializedName("businessID")
    @Expose
    public String businessID;

    /**
     * Both IDs are Strings, so the compiler cannot catch them being passed in the wrong order.
     */
    public UpdateUserBusinessDto(String userID, String businessID) {
        this.userID = userID;
        this.businessID = businessID;
    }

    public String getBusinessID() {
        return businessID;
    }

    public String getUserID() {
        return userID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
