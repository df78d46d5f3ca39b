/*
 * Listener contract for tap and swipe events on a list item, each passing the CryptoCoinInfo and
 * its position.
 */
package com.ralvarel.pumawallet.interfaces;

import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;

public interface CryptoCoinInfoListItemListener {

    void onItemTap(CryptoCoinInfo cryptoCoinInfo, int selectedPosition);
    void onItemSwipe(CryptoCoinInfo cryptoCoinInfo, int selectedPosition);

}
