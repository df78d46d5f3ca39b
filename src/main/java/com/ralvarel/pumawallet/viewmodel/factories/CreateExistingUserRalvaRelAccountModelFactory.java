/*
 * Builds the view model for the existing-user account screen from the application passed in, for
 * use with ViewModelProvider.
 */
package com.ralvarel.pumawallet.viewmodel.factories;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.viewmodel.onBoarding.CreateExistingUserRalvaRelAccountViewModel;

public class CreateExistingUserRalvaRelAccountModelFactory implements ViewModelProvider.Factory {

    private final MainApplication application;

    public CreateExistingUserRalvaRelAccountModelFactory(MainApplication application) {
        this.application = application;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The requested class is not checked: this view model is built with the stored application
        // and returned as T.
        return (T) new CreateExistingUserRalvaRelAccountViewModel(application);
    }
}
