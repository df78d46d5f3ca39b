/*
 * Sort options for transaction history, each tied to a string resource ID.
 */
package com.ralvarel.pumawallet.enums;

import com.ralvarel.pumawallet.R;

public enum TransactionHistorySortOptions {

    DATE_ASCENDING,
    DATE_DESCENDING,
    AMOUNT_ASCENDING,
    AMOUNT_DESCENDING;

    /**
     * Returns a resource ID, not text, so a Context is still needed to get the label; for example,
     * AMOUNT_DESCENDING yields R.string.AMOUNT_DESCENDING.
     */
    public int getString() {
        switch (this) {
            case DATE_ASCENDING:
                return R.string.DATE_ASCENDING;
            case DATE_DESCENDING:
                return R.string.DATE_DESCENDING;
            case AMOUNT_ASCENDING:
                return R.string.AMOUNT_ASCENDING;
            case AMOUNT_DESCENDING:
                return R.string.AMOUNT_DESCENDING;
            // No constant reaches this branch, and 0 is never a valid Android resource ID.
            default:
                return 0;
        }
    }

}
