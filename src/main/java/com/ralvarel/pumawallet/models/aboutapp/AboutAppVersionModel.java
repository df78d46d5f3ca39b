package com.ralvarel.pumawallet.models.aboutapp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One release entry of the about-app data: its version name and release date.
 */
public class AboutAppVersionModel {

    @SerializedName("version")
    @Expose
    private String version;

    /**
     * Kept as the raw string from the JSON, not parsed into a date.
     */
    @SerializedName("releaseDate")
    @Expose
    private String releaseDate;

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getVersion() {
        return version;
    }
}
