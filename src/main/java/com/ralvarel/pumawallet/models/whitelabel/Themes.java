/*
 * Carries a named set of colour values read from JSON by Gson. Every value is held as a string,
 * with no parsing or validation here.
 */
package com.ralvarel.pumawallet.models.whitelabel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There are no setters and no declared constructor, so values arrive only through Gson writing the
 * fields after the implicit no-argument constructor runs.
 */
public class Themes {

    @Expose
    @SerializedName("borderColor")
    private String borderColor;

    @Expose
    @SerializedName("dialogBackground")
    private String dialogBackground;

    @Expose
    @SerializedName("mainBackgroundColor")
    private String mainBackgroundColor;

    /**
     * The JSON key is "primary", not "primaryColor", so keep the key string when renaming the
     * field.
     */
    @Expose
    @SerializedName("primary")
    private String primaryColor;

    @Expose
    @SerializedName("primaryTextColor")
    private String primaryTextColor;

    @Expose
    @SerializedName("secondaryBackgroundColor")
    private String secondaryBackgroundColor;

    @Expose
    @SerializedName("secondaryTextColor")
    private String secondaryTextColor;

    /**
     * Filled from the JSON key "name", which differs from the field name.
     */
    @Expose
    @SerializedName("name")
    private String themeName;

    public String getBorderColor() {
        return borderColor;
    }

    public String getDialogBackground() {
        return dialogBackground;
    }

    public String getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getPrimaryTextColor() {
        return primaryTextColor;
    }

    public String getSecondaryBackgroundColor() {
        return secondaryBackgroundColor;
    }

    public String getSecondaryTextColor() {
        return secondaryTextColor;
    }

    public String getThemeName() {
        return themeName;
    }
}
