/*
 * Listener contract with a coin list refresh call and a click callback giving position,
 * CryptoCurrency and selection state.
 */
package com.ralvarel.pumawallet.interfaces;

import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;

public interface OnCurrencyClickListener {

    void updateCoinList();

    void onClick(int position, CryptoCurrency coinData, boolean isSelected);

}
