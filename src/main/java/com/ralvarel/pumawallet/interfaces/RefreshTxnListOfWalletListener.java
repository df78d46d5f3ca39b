/*
 * Single-method listener contract for refreshing a transaction list, with no arguments.
 */
package com.ralvarel.pumawallet.interfaces;

public interface RefreshTxnListOfWalletListener {

    void refreshTransactionList();

}
