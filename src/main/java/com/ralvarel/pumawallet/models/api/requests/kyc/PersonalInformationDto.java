package com.ralvarel.pumawallet.models.api.requests.kyc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * KYC personal information request body: name and birth date (yyyy-MM-dd as the caller formats it).
 */
public class PersonalInformationDto {

    // Variables.
    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    /**
     * Sent under the "dob" key. The string passes through untouched, so its format is whatever the
     * caller built.
     */
    @Expose
    @SerializedName("dob")
    private String dateOfBirth;

    // Methods.
    public PersonalInformationDto(String firstName, String lastName, String dateOfBirth) {
        // There are no getters; the fields are only written out by Gson.
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
    }
}
