package com.ralvarel.pumawallet.services.wallet.interfaces;

import java.math.BigInteger;

/**
 * Listener for notifying if get allowance is success.
 */
public interface OnAllowanceListener {
    /**
     * Allowance is given as a raw BigInteger amount.
     */
    void onSuccess(BigInteger allowance);

    void onFailure(String error);
}
