/*
 * Callback that hands the chosen transaction history filter options back to whoever shows the
 * filter list.
 */
package com.ralvarel.pumawallet.adapters;

import com.ralvarel.pumawallet.enums.TransactionHistoryFilterOptions;

import java.util.ArrayList;

public interface FilterAdapterCallBack {
    void onClickFilter(ArrayList<TransactionHistoryFilterOptions> mSelectedOptions);
}
