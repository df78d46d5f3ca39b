package com.ralvarel.pumawallet.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the geo-location lookup; data holds the ISO 3166 alpha-2 country code of the caller.
 */
public class LocationResponse extends GenericHttpResponse<LocationResponse.Location> {

    /**
     * A static nested class, so Gson can create it on its own. countryCode is null when the key is
     * missing.
     */
    public static class Location {
        @SerializedName("countryCode")
        @Expose
        private String countryCode;

        public String getCountryCode() {
            return countryCode;
        }
    }
}
