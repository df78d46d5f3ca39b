/*
 * Holds one click record that Gson reads from JSON and that Android can pass as a Parcelable,
 * including inside Affiliation's clicks list, which rebuilds each element through this CREATOR.
 * Its six String fields are private, so the getters and setters are the only way in. The Parcel
 * constructor and writeToParcel move the fields in one shared order.
 */
package com.ralvarel.pumawallet.models.api.responses.buycrypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterAffiliationClickResponse implements Parcelable {
    /**
     * Affiliation passes this CREATOR to createTypedArrayList, so renaming or removing it also
     * breaks unparceling of that list.
     */
    public static final Creator<RegisterAffiliationClickResponse> CREATOR = new Creator<RegisterAffiliationClickResponse>() {
        @Override
        public RegisterAffiliationClickResponse createFromParcel(Parcel in) {
            return new RegisterAffiliationClickResponse(in);
        }

        @Override
        public RegisterAffiliationClickResponse[] newArray(int size) {
            return new RegisterAffiliationClickResponse[size];
        }
    };
    @SerializedName("affiliationID")
    @Expose
    private String affiliationID;
    @SerializedName("userID")
    @Expose
    private String userID;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("deletedAt")
    @Expose
    private String deletedAt;

    /**
     * All six parameters are Strings in field order, so two swapped arguments compile and silently
     * land in each other's fields.
     */
    public RegisterAffiliationClickResponse(String affiliationID, String userID, String updatedAt, String id, String createdAt, String deletedAt) {
        this.affiliationID = affiliationID;
        this.userID = userID;
        this.updatedAt = updatedAt;
        this.id = id;
        this.createdAt = createdAt;
        this.deletedAt = deletedAt;
    }

    /**
     * Reads in the same order writeToParcel writes; a change to one side alone shifts every later
     * string into the wrong field.
     */
    protected RegisterAffiliationClickResponse(Parcel in) {
        affiliationID = in.readString();
        userID = in.readString();
        updatedAt = in.readString();
        id = in.readString();
        createdAt = in.readString();
        deletedAt = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means nothing in the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString returns that null, so absent JSON keys stay
        // null across a round trip.
        dest.writeString(affiliationID);
        dest.writeString(userID);
        dest.writeString(updatedAt);
        dest.writeString(id);
        dest.writeString(createdAt);
        dest.writeString(deletedAt);
    }

    public String getAffiliationID() {
        return affiliationID;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getId() {
        return id;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserID() {
        return userID;
    }

    public void setAffiliationID(String affiliationID) {
        this.affiliationID = affiliationID;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
