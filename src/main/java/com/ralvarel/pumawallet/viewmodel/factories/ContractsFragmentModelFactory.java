/*
 * Builds the view model for the contracts screen. Each new ContractsFragmentViewModel gets the
 * application, main activity and wallet manager that were given to this factory's constructor.
 */
package com.ralvarel.pumawallet.viewmodel.factories;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.viewmodel.ContractsFragmentViewModel;

public class ContractsFragmentModelFactory implements ViewModelProvider.Factory {
    private final MainActivity mainActivity;
    private final Application application;
    private final WalletManager walletManager;

    public ContractsFragmentModelFactory(Application application, MainActivity mainActivity, WalletManager walletManager) {
        super();
        this.mainActivity = mainActivity;
        this.application = application;
        this.walletManager = walletManager;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted. The result is always a new ContractsFragmentViewModel cast
        // unchecked to T, so this factory must only be asked for that class.
        return (T) new ContractsFragmentViewModel(application, mainActivity, walletManager);
    }
}
