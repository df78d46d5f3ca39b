/*
 * Holds the app id and the per-platform API keys under upper-case JSON keys, which @SerializedName
 * maps to the camel-case fields.
 */
package com.ralvarel.pumawallet.models.intercom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IntercomConfig {

    @SerializedName("APP_ID")
    @Expose
    private String appId;

    @SerializedName("ANDROID_API_KEY")
    @Expose
    private String androidApiKey;

    @SerializedName("IOS_API_KEY")
    @Expose
    private String iosApiKey;

    /**
     * All three values are set together here; there is no no-argument constructor, and the setters
     * can later replace any one of them.
     */
    public IntercomConfig(String appId, String androidApiKey, String iosApiKey) {
        this.appId = appId;
        this.androidApiKey = androidApiKey;
        this.iosApiKey = iosApiKey;
    }

    public String getAndroidApiKey() {
        return androidApiKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getIosApiKey() {
        return iosApiKey;
    }

    public void setAndroidApiKey(String androidApiKey) {
        this.androidApiKey = androidApiKey;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setIosApiKey(String iosApiKey) {
        this.iosApiKey = iosApiKey;
    }
}
