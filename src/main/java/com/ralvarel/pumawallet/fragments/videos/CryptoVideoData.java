/*
 * Holds one video entry as Gson reads it from JSON. Each private string is bound to the key named
 * in its SerializedName, and with no setters the getters just return those values, null for any
 * key the JSON lacks.
 */
package com.ralvarel.pumawallet.fragments.videos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One educational video of the videos list; the category matches one of the video categories.
 */
public class CryptoVideoData implements Serializable {
    /**
     * Expose keeps this field when Gson is built to skip fields that lack it.
     */
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("videoUrl")
    @Expose
    private String videoUrl;
    @SerializedName("videoThumbnailUrl")
    @Expose
    private String videoThumbnailUrl;

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoThumbnailUrl() {
        return videoThumbnailUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
