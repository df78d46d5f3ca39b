/*
 * Country entry for adapters, identified by a display name plus two- and three-letter ISO codes.
 * The one-argument constructor resolves everything from a three-letter code through the JDK Locale
 * tables and records success in isPopulated. The three-argument constructor stores its inputs as
 * given and marks the entry populated. The class is Serializable.
 */
package com.ralvarel.pumawallet.models;

import android.text.TextUtils;

import com.ralvarel.pumawallet.interfaces.AdapterItem;

import java.io.Serializable;
import java.util.Locale;

public class CountryModel implements AdapterItem, Serializable {
    public String countryName;
    public String countryIsoCode2;
    public String countryIsoCode3;

    private boolean isPopulated = false;

    /**
     * Null or empty input returns at once, leaving every name null and isPopulated false; the same
     * result follows when no ISO country matches.
     */
    public CountryModel(String countryIsoCode3) {
        if (TextUtils.isEmpty(countryIsoCode3)) {
            return;
        }

        String[] isoCountries = Locale.getISOCountries();
        for (String isoCountry : isoCountries) {
            Locale locale = new Locale("", isoCountry);
            // The match ignores case. For example, "usa" equals the ISO3 code of Locale("", "US"),
            // which gives countryIsoCode2 "US" and countryIsoCode3 "USA" in the locale's own
            // casing; the name comes from getDisplayCountry in the default locale.
            if (countryIsoCode3.equalsIgnoreCase(locale.getISO3Country())) {
                this.countryName = locale.getDisplayCountry();
                this.countryIsoCode2 = isoCountry;
                this.countryIsoCode3 = locale.getISO3Country();
                isPopulated = true;
                return;
            }
        }
    }

    public CountryModel(String countryName, String isoCode2, String isoCode3) {
        this.countryName = countryName;
        this.countryIsoCode2 = isoCode2;
        this.countryIsoCode3 = isoCode3;
        this.isPopulated = true;
    }

    public String getCountryIsoCode2() {
        return countryIsoCode2;
    }

    public String getCountryIsoCode3() {
        return countryIsoCode3;
    }

    public String getCountryName() {
        return countryName;
    }

    public boolean getIsPopulated() {
        return isPopulated;
    }

    public void setCountryIsoCode2(String country2Name) {
        this.countryIsoCode2 = country2Name;
    }

    public void setCountryIsoCode3(String country3Name) {
        this.countryIsoCode3 = country3Name;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
