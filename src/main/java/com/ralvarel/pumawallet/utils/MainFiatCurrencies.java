package com.ralvarel.pumawallet.utils;

import android.content.Context;

import com.ralvarel.pumawallet.R;

/**
 * The fiat currencies the app supports, by ISO code, and their symbols.
 */
public class MainFiatCurrencies {

    public static final String[] fixedFiatCurrencies = {"USD", "EUR", "GBP", "JPY"};

    /**
     * Symbol for a supported fiat code, e.g. "EUR" gives the euro sign; any other code is returned
     * unchanged.
     */
    public static String getFiatSymbol(Context context, String currencyCode) {
        // A switch on a null String would throw NullPointerException, so null is returned first.
        if (currencyCode == null) return null;
        switch (currencyCode) {
            case "USD":
                return context.getString(R.string.dollar_symbol);
            case "EUR":
                return context.getString(R.string.euro_symbol);
            case "GBP":
                return context.getString(R.string.pound_symbol);
            case "JPY":
                return context.getString(R.string.yen_symbol);
            default:
                // Unknown codes come back as they are, so the code text stands in for a symbol.
                return currencyCode;
        }
    }
}
