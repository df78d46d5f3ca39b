/*
 * Holds three string lists read from JSON under the keys users, countries and userTypes. Each list
 * can also be set through the constructor or a setter.
 */
package com.ralvarel.pumawallet.models.whitelabel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Restrictions {
    @Expose
    @SerializedName("users")
    private ArrayList<String> users;

    @Expose
    @SerializedName("countries")
    private ArrayList<String> countries;

    @Expose
    @SerializedName("userTypes")
    private ArrayList<String> userTypes;

    /**
     * Keeps the caller's list objects rather than copies, so later edits to those lists show up
     * here. A null list is stored as null.
     */
    public Restrictions(ArrayList<String> users, ArrayList<String> countries, ArrayList<String> userTypes) {
        this.users = users;
        this.countries = countries;
        this.userTypes = userTypes;
    }

    /**
     * Each getter returns the stored list itself, so a caller that adds or removes items changes
     * this object.
     */
    public ArrayList<String> getCountries() {
        return countries;
    }

    public ArrayList<String> getUserTypes() {
        return userTypes;
    }

    public ArrayList<String> getUsers() {
        return users;
    }

    public void setUsers(ArrayList<String> users) {
        this.users = users;
    }

    public void setCountries(ArrayList<String> countries) {
        this.countries = countries;
    }

    public void setUserTypes(ArrayList<String> userTypes) {
        this.userTypes = userTypes;
    }
}
