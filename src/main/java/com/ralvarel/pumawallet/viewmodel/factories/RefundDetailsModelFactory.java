/*
 * Supplies a RefundFragmentDetailsViewModel built from the application of the inherited
 * mainActivity, whatever class is requested. mainActivity must already be set by the injector
 * parent when create runs.
 */
package com.ralvarel.pumawallet.viewmodel.factories;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector;
import com.ralvarel.pumawallet.viewmodel.RefundFragmentDetailsViewModel;

public class RefundDetailsModelFactory extends MainActivityModuleInjector implements ViewModelProvider.Factory {
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new RefundFragmentDetailsViewModel(mainActivity.getApplication());
    }
}
