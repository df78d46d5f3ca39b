/*
 * Builds the view model for the account-creation screen from the application passed in, for use
 * with ViewModelProvider.
 */
package com.ralvarel.pumawallet.viewmodel.factories;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.viewmodel.onBoarding.CreateRalvaRelAccountViewModel;

public class CreateRalvaRelAccountModelFactory implements ViewModelProvider.Factory {

    private final MainApplication application;

    public CreateRalvaRelAccountModelFactory(MainApplication application) {
        this.application = application;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Whatever modelClass is asked for, this view model is built with the stored application
        // and returned as T.
        return (T) new CreateRalvaRelAccountViewModel(application);
    }
}
