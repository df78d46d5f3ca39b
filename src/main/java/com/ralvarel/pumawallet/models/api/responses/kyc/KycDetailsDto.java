/*
 * Gson maps each field from the JSON key in its @SerializedName, and the constructor sets all
 * eight fields in declaration order. None of them has a getter or setter here.
 */
package com.ralvarel.pumawallet.models.api.responses.kyc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * KYC details of a user as the wallet API returns them; KycDetailsExtendedDto adds the document
 * and review fields.
 */
public class KycDetailsDto {

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;

    @SerializedName("accessToken")
    @Expose
    private String accessToken;

    /**
     * sumSubUid, kycToken and accessToken are stored as opaque strings; nothing here reads or
     * checks them.
     */
    @SerializedName("sumSubUid")
    @Expose
    private String sumSubUid;

    @SerializedName("kycToken")
    @Expose
    private String kycToken;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * A String, not a boolean, so the value keeps its text form.
     */
    @SerializedName("isMobileVerified")
    @Expose
    private String isMobileVerified;

    public KycDetailsDto(String phoneNumber, String accessToken, String sumSubUid, String kycToken, String firstName, String lastName, String address, String isMobileVerified) {
        this.phoneNumber = phoneNumber;
        this.accessToken = accessToken;
        this.sumSubUid = sumSubUid;
        this.kycToken = kycToken;
        this.firstName = firstName;
        this.lastName = lastName;
        this.address = address;
        this.isMobileVerified = isMobileVerified;
    }
}
