/*
 * Describes one onboarding screen as an image URL, title, title substring and subtitle. Gson can
 * map it by the listed JSON names, and Java serialization can write it because it implements
 * Serializable. The fields are public as well as having getters and setters, so code can read or
 * change them either way.
 */
package com.ralvarel.pumawallet.models.onboarding.onboarding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OnboardingScreenDetails implements Serializable {

    @Expose
    @SerializedName("imageURL")
    public String imageURL;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("titleSubString")
    public String titleSubString;
    @Expose
    @SerializedName("subTitle")
    public String subTitle;

    /**
     * Takes the values in the order image URL, title, title substring, subtitle; nothing is
     * checked, so nulls are stored as given.
     */
    public OnboardingScreenDetails(String imageURL, String title, String titleSubString, String subTitle) {

        this.imageURL = imageURL;
        this.title = title;
        this.titleSubString = titleSubString;
        this.subTitle = subTitle;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleSubString() {
        return titleSubString;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSubString(String titleSubString) {
        this.titleSubString = titleSubString;
    }
}
