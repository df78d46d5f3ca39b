/*
 * Creates a RefundRequestViewModel from the mainActivity and binderLayoutUtils inherited from the
 * injector parent. Both must be populated before create runs, and the requested class is not
 * checked.
 */
package com.ralvarel.pumawallet.viewmodel.factories;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector;
import com.ralvarel.pumawallet.viewmodel.RefundRequestViewModel;

public class RefundRequestFragmentModelFactory extends MainActivityModuleInjector implements ViewModelProvider.Factory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new RefundRequestViewModel(mainActivity.getApplication(), mainActivity, binderLayoutUtils);
    }
}
