/*
 * Carries a user id and a new mobile number exactly as the constructor receives them; Gson writes
 * them under "userID" and "phoneNumber" for the updateUserPhoneNumber request.
 */
package com.ralvarel.pumawallet.models.api.requests.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body replacing the mobile number of a user.
 */
public class UpdateUserPhoneNumberDto {
    @SerializedName("userID")
    @Expose
    public String userId;
    @SerializedName("phoneNumber")
    @Expose
    public String phoneNumber;

    public UpdateUserPhoneNumberDto(String userId, String phoneNumber) {
        this.userId = userId;
        this.phoneNumber = phoneNumber;
    }
}
