/*
 * Pairs a feature name with a Restrictions object. Both are filled either by Gson from the keys
 * name and restrictions, or by the constructor.
 */
package com.ralvarel.pumawallet.models.whitelabel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feature {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("restrictions")
    private Restrictions restrictions;

    /**
     * Stores both arguments as given, with no copy and no null check.
     */
    public Feature(String name, Restrictions restrictions) {
        this.name = name;
        this.restrictions = restrictions;
    }

    public String getName() {
        return name;
    }

    public Restrictions getRestrictions() {
        return restrictions;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRestrictions(Restrictions restrictions) {
        this.restrictions = restrictions;
    }
}
