/*
 * Listener contract with one callback that takes the ContractTxHistoryUiModel to hide.
 */
package com.ralvarel.pumawallet.interfaces;

import com.ralvarel.pumawallet.blockchain.models.smartcontracts.ContractTxHistoryUiModel;

public interface SwipeClickListener {
    void onHideCurrency(ContractTxHistoryUiModel tokenToBeHidden);
}
