/*
 * Mutable holder that carries one balance change: the new balance and changed amount as strings,
 * the currency and its symbol, and two flags. The constructor takes no arguments, so every field
 * stays null or false until its setter is called.
 */
package com.ralvarel.pumawallet.services.wallet.events;

import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;

public class BalanceChangeEvent {
    /**
     * Kept as a string, so any number formatting is left to whoever fills it in.
     */
    private String balance;
    private String changedAmount;
    /**
     * Reference to the currency object itself; the event stores it as given and makes no copy.
     */
    private CryptoCurrency cryptoCurrency;
    /**
     * True when the change is a credit; it stays false unless it is set.
     */
    private boolean isCredit;
    /**
     * Flag that readers check through isToUpdateBalanceChange; it defaults to false.
     */
    private boolean isToUpdateBalanceChange;
    private String symbol;

    public BalanceChangeEvent() {
    }

    public String getBalance() {
        return balance;
    }

    public String getChangedAmount() {
        return changedAmount;
    }

    public CryptoCurrency getCryptoCurrency() {
        return cryptoCurrency;
    }

    public String getSymbol() {
        return symbol;
    }

    public boolean isCredit() {
        return isCredit;
    }

    public boolean isToUpdateBalanceChange() {
        return isToUpdateBalanceChange;
    }

    public void setBalance(String newBalance) {
        balance = newBalance;
    }

    public void setChangedAmount(String newChangedAmount) {
        changedAmount = newChangedAmount;
    }

    public void setCredit(boolean credit) {
        isCredit = credit;
    }

    public void setCryptoCurrency(CryptoCurrency newCryptoCurrency) {
        cryptoCurrency = newCryptoCurrency;
    }

    public void setSymbol(String newSymbol) {
        symbol = newSymbol;
    }

    public void setToUpdateBalanceChange(boolean toUpdateBalanceChange) {
        isToUpdateBalanceChange = toUpdateBalanceChange;
    }
}
