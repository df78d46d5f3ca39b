/*
 * Manages one transactions provider for each fragment passed to Initialize, and forwards listing
 * requests to it. A listing request made before Initialize does nothing.
 */
package com.ralvarel.pumawallet.controllers.smartcontractpresenters;

import androidx.fragment.app.Fragment;

import com.ralvarel.pumawallet.controllers.smartcontractpresenters.extenders.SmartContractTransactionsProvider;

public class SmartContractTransactionPresenter {

    private SmartContractTransactionsProvider smartContractTransactionsProvider;

    public void Initialize(Fragment fragment) {

        // Destroys any earlier provider before creating a new one, so calling Initialize again
        // does not leave the old provider running beside its replacement.
        if (smartContractTransactionsProvider != null) {
            smartContractTransactionsProvider.onDestroy();
            smartContractTransactionsProvider = null;
        }

        smartContractTransactionsProvider = new SmartContractTransactionsProvider(fragment);
    }

    public void getContractTransactionListing() {
        if (smartContractTransactionsProvider != null) {
            smartContractTransactionsProvider.getContractTransactionListing();
        }
    }
}
