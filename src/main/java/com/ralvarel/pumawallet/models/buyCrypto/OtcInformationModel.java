/*
 * Carries seven contact and postal strings (full name, email, two address lines, city and state,
 * post code, country) in a form that both Gson, through the serialized names, and Android's Parcel
 * can move. The public constructor or the setters fill the fields. writeToParcel flattens them in
 * a fixed order, and CREATOR rebuilds an instance through the Parcel constructor, which reads them
 * back in that same order.
 */
package com.ralvarel.pumawallet.models.buyCrypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtcInformationModel implements Parcelable {
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("email_address")
    @Expose
    private String emailAddress;
    @SerializedName("address_1")
    @Expose
    private String address1;
    @SerializedName("address_2")
    @Expose
    private String address2;
    @SerializedName("city_state")
    @Expose
    private String cityState;
    @SerializedName("post_code")
    @Expose
    private String postCode;
    @SerializedName("country")
    @Expose
    private String country;

    public OtcInformationModel(String fullName, String emailAddress, String address1, String address2, String cityState, String postCode, String country) {
        this.fullName = fullName;
        this.emailAddress = emailAddress;
        this.address1 = address1;
        this.address2 = address2;
        this.cityState = cityState;
        this.postCode = postCode;
        this.country = country;
    }

    /**
     * Reads the seven strings in exactly the order writeToParcel writes them; a Parcel has no
     * field names, so swapping two lines here would put, for example, the email into fullName.
     */
    protected OtcInformationModel(Parcel in) {
        fullName = in.readString();
        emailAddress = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        cityState = in.readString();
        postCode = in.readString();
        country = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel the class, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<OtcInformationModel> CREATOR = new Creator<OtcInformationModel>() {
        @Override
        public OtcInformationModel createFromParcel(Parcel in) {
            return new OtcInformationModel(in);
        }

        @Override
        public OtcInformationModel[] newArray(int size) {
            return new OtcInformationModel[size];
        }
    };

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCityState() {
        return cityState;
    }

    public String getCountry() {
        return country;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCityState(String cityState) {
        this.cityState = cityState;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the model holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(fullName);
        parcel.writeString(emailAddress);
        parcel.writeString(address1);
        parcel.writeString(address2);
        parcel.writeString(cityState);
        parcel.writeString(postCode);
        parcel.writeString(country);
    }
}
