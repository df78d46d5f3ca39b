/*
 * Carries a user id and a new email address as given to the constructor; Gson writes them under
 * "userID" (capital ID) and "email" for the updateUserEmail request.
 */
package com.ralvarel.pumawallet.models.api.requests.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body replacing the email address of a user.
 */
public class UpdateUserEmailDto {
    @SerializedName("userID")
    @Expose
    public String userId;
    @SerializedName("email")
    @Expose
    public String email;

    public UpdateUserEmailDto(String userId, String email) {
        this.userId = userId;
        this.email = email;
    }
}
