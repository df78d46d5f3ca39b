/*
 * Supplies the country list for a country picker and filters it as the user types. getCountries
 * builds one CountryModel per ISO country code known to Locale and publishes the list with
 * setValue, so it has to run on the main thread. addTextWatcher hooks a search input so that each
 * text change goes to the adapter's filter once setAdapter has stored an adapter.
 */
package com.ralvarel.pumawallet.viewmodel;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.ralvarel.pumawallet.adapters.CountriesKycAdapter;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.models.CountryModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectCountriesViewModel extends AndroidViewModel {

    /**
     * Held weakly, so this view model does not keep the activity from being garbage collected.
     */
    private final WeakReference<BaseActivity> baseActivity;
    private CountriesKycAdapter countriesKYCAdapter;
    public TextWatcher textWatcher;
    public MutableLiveData<List<CountryModel>> countriesMutableLiveData = new MutableLiveData<>();

    public SelectCountriesViewModel(@NonNull Application application,BaseActivity baseActivity) {
        super(application);
        this.baseActivity = new WeakReference<>(baseActivity);
    }

    public void addTextWatcher(TextInputEditText countriesTextInputEditText) {
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Text changes made before setAdapter are ignored, and they are not replayed once
                // an adapter is set.
                if (countriesKYCAdapter == null) {
                    return;
                }

                countriesKYCAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        countriesTextInputEditText.addTextChangedListener(textWatcher);
    }

    public void getCountries() {

        List<CountryModel> countryList = new ArrayList<>();
        // Each entry is a two-letter country code.
        String[] isoLanguagesArray = Locale.getISOCountries();
        for (String language : isoLanguagesArray) {
            // The empty language makes getDisplayCountry name the country in the default locale's
            // language. getISO3Country gives the three-letter code, for example "DEU" for "DE".
            Locale locale = new Locale("", language);

            CountryModel countryModel = new CountryModel(locale.getDisplayCountry(),
                    language,//iso2  >> code
                    locale.getISO3Country()// Code iso3
            );

            countryList.add(countryModel);
        }

        // setValue has to be called on the main thread.
        countriesMutableLiveData.setValue(countryList);
    }

    public void setAdapter(CountriesKycAdapter countriesKycAdapter) {
        this.countriesKYCAdapter = countriesKycAdapter;
    }


}
