/*
 * Listener contract that is called with the CountryModel that was chosen.
 */
package com.ralvarel.pumawallet.interfaces;

import com.ralvarel.pumawallet.models.CountryModel;

public interface OnCountrySelectedListener {

    void onCountrySelected(CountryModel countryModel);
}
