package com.ralvarel.pumawallet.models.api.requests.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body setting a new (already hashed) password for a user.
 */
public class UpdateUserPasswordDto {
    @SerializedName("userID")
    @Expose
    public String userId;
    /**
     * Sent exactly as given. No hashing happens in this class, so the caller must pass the hashed
     * value.
     */
    @SerializedName("password")
    @Expose
    public String password;

    public UpdateUserPasswordDto(String userId, String password) {
        this.userId = userId;
        this.password = password;
    }
}
