package com.ralvarel.pumawallet.models;

/**
 * A buy-crypto exchange entry read from remote config; bound to the exchange list row.
 */
public class Exchange {
    private final String name;
    private final String website;
    private final String iconUrl;

    /**
     * All three values are fixed at construction. None is checked, so nulls pass through.
     */
    public Exchange(String name, String website, String iconUrl) {
        this.name = name;
        this.website = website;
        this.iconUrl = iconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getWebsite() {
        return website;
    }
}
