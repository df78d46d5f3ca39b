package com.ralvarel.pumawallet.models.api.requests.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sign-up request body; the password is sent already hashed. The mobile number is left out of the
 * JSON when the account is created without one.
 */
public class RegisterUserDto {
    /**
     * The fields are public and mutable, so a caller can change them before the body is sent.
     */
    @SerializedName("phoneNumber")
    @Expose
    public String phoneNumber;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("password")
    @Expose
    public String password;

    public RegisterUserDto(String phoneNumber, String email, String password) {
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.password = password;
    }

    /**
     * Sign-up by email alone.
     */
    public RegisterUserDto(String email, String password) {
        this(null, email, password);
    }
}
