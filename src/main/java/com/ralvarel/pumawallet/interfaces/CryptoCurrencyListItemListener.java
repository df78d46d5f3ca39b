/*
 * Listener contract for tap and swipe events, each passing a CryptoCurrency together with a
 * currency symbol string.
 */
package com.ralvarel.pumawallet.interfaces;

import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;

public interface CryptoCurrencyListItemListener {

    void onItemTap(CryptoCurrency cryptoCurrency, String currencySymbol);
    void onItemSwipe(CryptoCurrency cryptoCurrency, String currencySymbol);

}
