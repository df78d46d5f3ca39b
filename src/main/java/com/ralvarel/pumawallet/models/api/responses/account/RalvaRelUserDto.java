/*
 * Gson fills each field from the JSON key named in its @SerializedName; the screens replace the
 * cached copy in UserService with the instance a reply returns. Identity fields, jwtToken and
 * walletControls have only getters, while the name, birth date and address fields also have
 * setters.
 */
package com.ralvarel.pumawallet.models.api.responses.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The RalvaRel user as the wallet API returns it; the KYC screens also keep their edits in the cached
 * instance.
 */
public class RalvaRelUserDto {

    /**
     * Read under "userID" and passed back as the userId of the update DTOs and of skipKyc.
     */
    @Expose
    @SerializedName("userID")
    private String userId;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    /**
     * Kept as the raw string the server sends; no date parsing happens here.
     */
    @Expose
    @SerializedName("dob")
    private String dob;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("postalCode")
    private String postalCode;

    @Expose
    @SerializedName("country")
    private String country;

    /**
     * Arrives with the user reply and has no setter, so it changes only when a new user object
     * replaces this one.
     */
    @Expose
    @SerializedName("jwtToken")
    private String jwtToken;

    /**
     * Nested object read into WalletControlsDto; null when the reply omits the key.
     */
    @Expose
    @SerializedName("walletControls")
    private WalletControlsDto walletControls;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getUserId() {
        return userId;
    }

    public WalletControlsDto getWalletControls() {
        return walletControls;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
