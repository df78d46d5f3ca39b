/*
 * Builds the JSON payload for a refund creation: Builder holds the merchant name, buildJson
 * creates a bundle that stamps the current time in GMT, and Gson serializes the bundle's fields
 * into a string.
 */
package com.ralvarel.pumawallet.utils;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class RefundCreationBundle {
    public boolean isFromSubmission = true;
    public String merchantName;
    public String dateTime;

    private RefundCreationBundle(Builder builder) {
        this.merchantName = builder.merchantName;
        SimpleDateFormat dateFormat = setDate();
        if (dateFormat != null) {
            // The timestamp is taken when the bundle is built, and because the zone is GMT the Z
            // pattern renders the offset as +0000.
            dateTime = dateFormat.format(Calendar.getInstance().getTime());
        } else {
            dateTime = ExtensionUtils.emptyString();
        }
    }

    private SimpleDateFormat setDate() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ",
                    Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return dateFormat;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static class Builder{
        private final String merchantName;

        public Builder(String merchantName) {
            this.merchantName = merchantName;
        }

        private String serializeJson(RefundCreationBundle refundCreationBundle) {
            try {
                Gson gson = new Gson();
                return gson.toJson(refundCreationBundle);
            } catch (Exception e) {
                e.printStackTrace();
                // A serialization failure yields an empty string instead of propagating, so
                // callers must check for it.
                return ExtensionUtils.emptyString();
            }
        }

        public String buildJson() {
            // Each call makes a new bundle, so repeated calls get fresh timestamps.
            return serializeJson(new RefundCreationBundle(this));
        }
    }
}
