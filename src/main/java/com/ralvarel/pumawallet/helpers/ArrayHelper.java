/*
 * Static list utilities: duplicate removal that edits the list in place, and two in-place,
 * case-insensitive alphabetical sorts, one for countries and one for coins.
 */
package com.ralvarel.pumawallet.helpers;

import androidx.annotation.NonNull;

import com.ralvarel.pumawallet.models.CountryModel;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ArrayHelper {

    /**
     * Keeps the first occurrence of each element in its original order, so [b, a, b, c] becomes
     * [b, a, c]. The passed list itself is cleared, refilled and returned, so every holder of it
     * sees the change.
     */
    public static <T> ArrayList<T> removeDublicateWithHashSet(ArrayList<T> arrayList) {
        Set<T> set = new LinkedHashSet<>(arrayList);
        arrayList.clear();
        arrayList.addAll(set);
        return arrayList;
    }

    // Sort countries alphabetically by name, ignoring case
    public static void sortCountries(List<CountryModel> countries) {
        // Collections.sort is stable, so names that match ignoring case keep their original
        // relative order.
        Collections.sort(countries, (country, country1) -> country.getCountryName().compareToIgnoreCase(country1.getCountryName()));
    }

    // Sort coins alphabetically by name, ignoring case
    public static void sortCurrency(@NonNull List<CryptoCoinInfo> list) {
        Collections.sort(list, (cryptoCoinInfo, cryptoCoinInfo1) -> cryptoCoinInfo.getName().compareToIgnoreCase(cryptoCoinInfo1.getName()));
    }
}
