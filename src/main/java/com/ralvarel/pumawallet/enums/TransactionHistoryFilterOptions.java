/*
 * Transaction history filters whose display labels come from string resources, resolved through a
 * Context.
 */
package com.ralvarel.pumawallet.enums;

import android.content.Context;

import com.ralvarel.pumawallet.R;

public enum TransactionHistoryFilterOptions {

    NONE,
    SEND,
    RECEIVED,
    PENDING;

    /**
     * Looks up the label with context.getString, so context must be non-null. SEND maps to
     * R.string.SEND but RECEIVED maps to R.string.RECEIVE.
     */
    public String getValue(Context context) {
        switch (this) {
            case NONE:
                return context.getString(R.string.NONE);
            case SEND:
                return context.getString(R.string.SEND);
            case RECEIVED:
                return context.getString(R.string.RECEIVE);
            case PENDING:
                return context.getString(R.string.PENDING);
            // All four constants have a case above, so this branch returns "" only to satisfy the
            // compiler.
            default:
                return "";
        }
    }

}
