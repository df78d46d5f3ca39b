/*
 * Personal details for a KYC request. The class extends the base personal-information DTO with an
 * address, a city, a postal code and two country-code fields. The constructor passes first name,
 * last name and date of birth to the superclass and keeps the rest here. Gson walks inherited
 * fields too, so the superclass's fields are serialized alongside these under that class's own
 * annotations.
 */
package com.ralvarel.pumawallet.models.api.requests.kyc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExtendedPersonalInformationDto extends PersonalInformationDto {

    // Variables.
    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("city")
    private String city;

    /**
     * postalCode is a String, so leading zeros and letters pass through serialization unchanged.
     */
    @Expose
    @SerializedName("postalCode")
    private String postalCode;

    /**
     * The two country-code fields are stored independently. Nothing checks that countryIsoCode2
     * and countryIsoCode3 agree, so callers must set them together.
     */
    @Expose
    @SerializedName("countryIsoCode2")
    private String countryIsoCode2;

    @Expose
    @SerializedName("countryIsoCode3")
    private String countryIsoCode3;

    // Methods.
    public ExtendedPersonalInformationDto(String firstName,
                                          String lastName,
                                          String dateOfBirth,
                                          String address,
                                          String city,
                                          String postalCode,
                                          String countryIsoCode2,
                                          String countryIsoCode3) {
        // Java requires the super call first, so the three superclass values are set before any of
        // this class's fields.
        super(firstName, lastName, dateOfBirth);
        this.address = address;
        this.city = city;
        this.postalCode = postalCode;
        this.countryIsoCode2 = countryIsoCode2;
        this.countryIsoCode3 = countryIsoCode3;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCountryIsoCode2() {
        return countryIsoCode2;
    }

    public String getCountryIsoCode3() {
        return countryIsoCode3;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryIsoCode2(String countryIsoCode2) {
        this.countryIsoCode2 = countryIsoCode2;
    }

    public void setCountryIsoCode3(String countryIsoCode3) {
        this.countryIsoCode3 = countryIsoCode3;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
