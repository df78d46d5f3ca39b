/*
 * Produces a SelectCountriesViewModel from the application and activity captured in the
 * constructor.
 */
package com.ralvarel.pumawallet.viewmodel.factories;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.viewmodel.SelectCountriesViewModel;

public class SelectCountriesModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final BaseActivity baseActivity;

    public SelectCountriesModelFactory(Application application, BaseActivity baseActivity) {
        this.application = application;
        this.baseActivity = baseActivity;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Every call returns a new SelectCountriesViewModel regardless of modelClass. The activity
        // is typed as BaseActivity, so any subclass of it can be passed in.
        return (T) new SelectCountriesViewModel(application, baseActivity);
    }
}
