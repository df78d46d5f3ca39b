/*
 * Login request body for Gson, sending the fcmToken, email and password under the JSON keys named
 * in the annotations.
 */
package com.ralvarel.pumawallet.models.api.requests.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginUserDto {
    /**
     * The fields are public as well as having getters, and Gson reads the fields themselves,
     * whichever route a caller uses.
     */
    @SerializedName("fcmToken")
    @Expose
    public String fcmToken;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("password")
    @Expose
    public String password;

    /**
     * All three parameters are Strings, so swapping email and password still compiles; call sites
     * must keep this order.
     */
    public LoginUserDto(String fcmToken, String email, String password) {
        this.fcmToken = fcmToken;
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getPassword() {
        return password;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
