/*
 * Holds the refunds list for a refunds screen in LiveData. The list starts empty, and
 * updateRefundsList replaces it as a whole from any thread.
 */
package com.ralvarel.pumawallet.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.models.refunds.RefundsModel;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;

import java.util.ArrayList;
import java.util.List;

public class RefundsFragmentViewModel extends AndroidViewModel {

    /**
     * Created with an empty list so observers receive a list rather than null before the first
     * update.
     */
    public final MutableLiveData<List<RefundsModel>> refundListContractsLD = new MutableLiveData<>(new ArrayList<>());

    public RefundsFragmentViewModel(@NonNull Application application, MainActivity mainActivity, WalletManager walletManager) {
        super(application);
    }


    /**
     * setValue must run on the main thread, so the update is delivered with postValue. A null
     * list is ignored.
     */
    public void updateRefundsList(List<RefundsModel> listRefunds) {
        if (listRefunds != null) {
            refundListContractsLD.postValue(listRefunds);
        }
    }
}
