/*
 * Holds one affiliation category read from JSON by Gson, and lets it pass between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel handle its four fields in
 * the same order: name, cover image URL, enabled flag, then item count.
 */
package com.ralvarel.pumawallet.models.api.responses.buycrypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AffiliationCategory implements Parcelable {
    public static final Creator<AffiliationCategory> CREATOR = new Creator<AffiliationCategory>() {
        @Override
        public AffiliationCategory createFromParcel(Parcel in) {
            return new AffiliationCategory(in);
        }

        @Override
        public AffiliationCategory[] newArray(int size) {
            return new AffiliationCategory[size];
        }
    };
    @SerializedName("categoryName")
    @Expose
    public String categoryName;
    @SerializedName("coverImageUrl")
    @Expose
    public String coverImageUrl;
    /**
     * Boxed Boolean, so Gson leaves null when the key is absent and getEnabled then returns null;
     * unboxing that in a caller throws NullPointerException.
     */
    @SerializedName("isEnabled")
    @Expose
    public Boolean isEnabled;
    /**
     * Private, unlike the other fields, so outside code reaches it only through its getter and
     * setter; a missing key leaves 0.
     */
    @SerializedName("totalNumberOfItems")
    @Expose
    private int totalNumberOfItems;

    public AffiliationCategory(String categoryName, String coverImageUrl, Boolean isEnabled, int totalNumberOfItems) {
        this.categoryName = categoryName;
        this.coverImageUrl = coverImageUrl;
        this.isEnabled = isEnabled;
        this.totalNumberOfItems = totalNumberOfItems;
    }

    /**
     * Must read in the same order writeToParcel writes; a changed order shifts the name, URL, flag
     * and count onto each other.
     */
    protected AffiliationCategory(Parcel in) {
        categoryName = in.readString();
        coverImageUrl = in.readString();
        // Always yields true or false, so a null flag from JSON comes back as false after a parcel
        // round trip.
        isEnabled = in.readByte() != 0;
        totalNumberOfItems = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryName);
        dest.writeString(coverImageUrl);
        // A null isEnabled, as happens after Gson parses JSON without the key, is written as
        // false.
        dest.writeInt(Boolean.TRUE.equals(isEnabled) ? 1 : 0);
        dest.writeInt(totalNumberOfItems);
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public Boolean getEnabled() {
        return isEnabled;
    }

    public int getTotalNumberOfItems() {
        return totalNumberOfItems;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setEnabled(Boolean enabled) {
        isEnabled = enabled;
    }

    public void setTotalNumberOfItems(int totalNumberOfItems) {
        this.totalNumberOfItems = totalNumberOfItems;
    }
}
