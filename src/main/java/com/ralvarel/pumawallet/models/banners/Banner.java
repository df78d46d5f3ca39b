package com.ralvarel.pumawallet.models.banners;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One home slider banner: shown as an image when displayImage is set, else as headline and
 * description text. redirectUrl is a web link or a "walletDetails_<symbol>" in-app target.
 */
public class Banner {
    @SerializedName("bannerId")
    @Expose
    private String bannerId;
    @SerializedName("headline")
    @Expose
    private String headline;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("redirectUrl")
    @Expose
    private String redirectUrl;
    /**
     * A primitive, so a banner without the key shows its headline and description.
     */
    @SerializedName("displayImage")
    @Expose
    private boolean displayImage;

    /**
     * Gson sets the field directly and never calls this method, so renaming the method does not
     * change parsing.
     */
    public boolean displayImage() {
        return displayImage;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getDescription() {
        return description;
    }

    public String getHeadline() {
        return headline;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
