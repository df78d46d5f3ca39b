package com.ralvarel.pumawallet.services.wallet.interfaces;

import java.math.BigInteger;

/**
 * Listener for notifying if get balance is success.
 */
public interface OnGetBalance {
    /**
     * Balance is given as a BigInteger amount.
     */
    void onBalanceSuccess(BigInteger balance);

    void onBalanceFailure(String tag);
}
