/*
 * Listener contract with one removal callback taking a position, a CryptoCoinInfo, a removability
 * flag and a ScreenEnum.
 */
package com.ralvarel.pumawallet.interfaces;

import com.ralvarel.pumawallet.enums.ScreenEnum;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;

public interface TokenRecyclerViewListener {
    void onRemove(int position, CryptoCoinInfo s, boolean isRemovable, ScreenEnum screenEnum);
}
