/*
 * Request body that pairs a user ID with a verification code, serialized by Gson.
 */
package com.ralvarel.pumawallet.models.api.requests.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyUserOtpDto {
    @SerializedName("userID")
    @Expose
    public String userId;
    @SerializedName("verificationCode")
    @Expose
    public String verificationCode;

    public VerifyUserOtpDto(String userId, String verificationCode) {
        this.userId = userId;
        this.verificationCode = verificationCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
