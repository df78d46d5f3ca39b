/*
 * Holds an affiliation entry that arrives as JSON through Gson and can also pass between Android
 * components as a Parcelable. Gson fills the public fields by their @SerializedName keys. The
 * Parcel constructor and writeToParcel copy the same sixteen fields in one fixed order, and the
 * nested clicks list travels through RegisterAffiliationClickResponse's own CREATOR. The fields
 * are public and also have a getter and setter each, so either route changes the same state.
 */
package com.ralvarel.pumawallet.models.api.responses.buycrypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Affiliation implements Parcelable {
    @SerializedName("createdAt")
    @Expose
    public String createdAt;
    /**
     * The Parcelable contract needs this public static final CREATOR: unparceling calls
     * createFromParcel to rebuild an instance, and newArray to size arrays of it.
     */
    public static final Creator<Affiliation> CREATOR = new Creator<Affiliation>() {
        @Override
        public Affiliation createFromParcel(Parcel in) {
            return new Affiliation(in);
        }

        @Override
        public Affiliation[] newArray(int size) {
            return new Affiliation[size];
        }
    };
    /**
     * Primitive, so Gson leaves false when the key is missing.
     */
    @SerializedName("active")
    @Expose
    public boolean active;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("category")
    @Expose
    public String category;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("coverUrl")
    @Expose
    public String coverUrl;
    @SerializedName("coverImageType")
    @Expose
    public String coverImageType;
    @SerializedName("galleryUrl")
    @Expose
    public String galleryUrl;
    @SerializedName("imageUrl")
    @Expose
    public String imageUrl;
    @SerializedName("companyName")
    @Expose
    public String companyName;
    @SerializedName("offerTitle")
    @Expose
    public String offerTitle;
    @SerializedName("deletedAt")
    @Expose
    public String deletedAt;
    /**
     * Each click is itself Parcelable, which lets writeToParcel and the Parcel constructor move
     * the whole list with the typed-list calls.
     */
    @SerializedName("clicks")
    @Expose
    public ArrayList<RegisterAffiliationClickResponse> clicks;
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("updatedAt")
    @Expose
    public String updatedAt;
    /**
     * Primitive int: a missing JSON key leaves 0, which cannot be told apart from an explicit 0.
     */
    @SerializedName("position")
    @Expose
    public int position;

    /**
     * Sets all sixteen fields in declaration order; the clicks list is stored, not copied, so
     * later changes to the caller's list show through getClicks.
     */
    public Affiliation(String createdAt, boolean active, String id, String category, String description, String coverUrl, String coverImageType, String galleryUrl, String imageUrl, String companyName, String offerTitle, String deletedAt, ArrayList<RegisterAffiliationClickResponse> clicks, String url, String updatedAt, int position) {
        this.createdAt = createdAt;
        this.active = active;
        this.id = id;
        this.category = category;
        this.description = description;
        this.coverUrl = coverUrl;
        this.coverImageType = coverImageType;
        this.galleryUrl = galleryUrl;
        this.imageUrl = imageUrl;
        this.companyName = companyName;
        this.offerTitle = offerTitle;
        this.deletedAt = deletedAt;
        this.clicks = clicks;
        this.url = url;
        this.updatedAt = updatedAt;
        this.position = position;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data carries no field
     * names, so adding, removing or reordering a field on one side alone shifts every later read
     * onto the wrong value.
     */
    protected Affiliation(Parcel in) {
        createdAt = in.readString();
        // Active arrives as the 1 or 0 written below, and any nonzero value reads as true.
        active = in.readByte() != 0;
        id = in.readString();
        category = in.readString();
        description = in.readString();
        coverUrl = in.readString();
        coverImageType = in.readString();
        galleryUrl = in.readString();
        imageUrl = in.readString();
        companyName = in.readString();
        offerTitle = in.readString();
        deletedAt = in.readString();
        // Uses the element class's CREATOR to rebuild each click; a list written as null comes
        // back as null rather than empty.
        clicks = in.createTypedArrayList(RegisterAffiliationClickResponse.CREATOR);
        url = in.readString();
        updatedAt = in.readString();
        position = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString then returns null, so null strings survive a
        // round trip.
        dest.writeString(createdAt);
        // Encodes the boolean as 1 or 0, matching the != 0 test in the Parcel constructor.
        dest.writeInt(active ? 1 : 0);
        dest.writeString(id);
        dest.writeString(category);
        dest.writeString(description);
        dest.writeString(coverUrl);
        dest.writeString(coverImageType);
        dest.writeString(galleryUrl);
        dest.writeString(imageUrl);
        dest.writeString(companyName);
        dest.writeString(offerTitle);
        dest.writeString(deletedAt);
        // Writes the list size, then each element through its own writeToParcel.
        dest.writeTypedList(clicks);
        dest.writeString(url);
        dest.writeString(updatedAt);
        dest.writeInt(position);
    }

    public String getCategory() {
        return category;
    }

    public ArrayList<RegisterAffiliationClickResponse> getClicks() {
        return clicks;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCoverImageType() {
        return coverImageType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getDescription() {
        return description;
    }

    public String getGalleryUrl() {
        return galleryUrl;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public int getPosition() {
        return position;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUrl() {
        return url;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setClicks(ArrayList<RegisterAffiliationClickResponse> clicks) {
        this.clicks = clicks;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCoverImageType(String coverImageType) {
        this.coverImageType = coverImageType;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGalleryUrl(String galleryUrl) {
        this.galleryUrl = galleryUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
