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

/**
 * Holds the refund list; it starts as an empty list, so observers never see null.
 */
public class RefundsFragmentViewModel extends AndroidViewModel {

    public final MutableLiveData<List<RefundsModel>> refundListContractsLD = new MutableLiveData<>(new ArrayList<>());
    private final MainActivity mainActivity;

    public RefundsFragmentViewModel(@NonNull Application application, MainActivity mainActivity, WalletManager walletManager) {
        super(application);
        this.mainActivity = mainActivity;
    }


    /**
     * setValue must run on the main thread, so the update is posted through the activity. A null
     * list or missing activity is ignored.
     */
    public void updateRefundsList(List<RefundsModel> listRefunds) {
        if (mainActivity != null && listRefunds != null) {
            mainActivity.runOnUiThread(() -> refundListContractsLD.setValue(listRefunds));
        }
    }
}
