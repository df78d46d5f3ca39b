/*
 * Builds the view model for the refunds list. Each new RefundsFragmentViewModel gets the
 * application, main activity and wallet manager held from construction.
 */
package com.ralvarel.pumawallet.viewmodel.factories;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.viewmodel.RefundsFragmentViewModel;

public class RefundFragmentModelFactory implements ViewModelProvider.Factory {
    private final MainActivity mainActivity;
    private final Application application;
    private final WalletManager walletManager;

    public RefundFragmentModelFactory(Application application, MainActivity mainActivity, WalletManager walletManager) {
        super();
        this.mainActivity = mainActivity;
        this.application = application;
        this.walletManager = walletManager;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Whatever modelClass is requested, a fresh RefundsFragmentViewModel is returned through
        // an unchecked cast, so callers must request exactly that type.
        return (T) new RefundsFragmentViewModel(application, mainActivity, walletManager);
    }
}
