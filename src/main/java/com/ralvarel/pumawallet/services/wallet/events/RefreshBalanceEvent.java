/*
 * Mutable holder pairing a CryptoBalance with a refresh flag; both stay null or false until their
 * setters are called.
 */
package com.ralvarel.pumawallet.services.wallet.events;

import com.ralvarel.pumawallet.services.wallet.models.CryptoBalance;

public class RefreshBalanceEvent {
    /**
     * Stores the reference it is given; the event makes no copy, so later changes to that balance
     * show through here.
     */
    private CryptoBalance cryptoBalance;
    /**
     * Defaults to false, so it must be set when a refresh is wanted.
     */
    private boolean isToRefreshBalanceUpdate;

    public RefreshBalanceEvent() {
    }

    public CryptoBalance getCryptoBalance() {
        return cryptoBalance;
    }

    public boolean isToRefreshBalanceUpdate() {
        return isToRefreshBalanceUpdate;
    }

    public void setCryptoBalance(CryptoBalance newCryptoBalance) {
        cryptoBalance = newCryptoBalance;
    }

    public void setToRefreshBalanceUpdate(boolean toRefreshBalanceUpdate) {
        isToRefreshBalanceUpdate = toRefreshBalanceUpdate;
    }


}
