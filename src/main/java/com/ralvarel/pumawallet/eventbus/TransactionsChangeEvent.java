package com.ralvarel.pumawallet.eventbus;

/**
 * Class that will be the payload container for Event Bus logic regarding Wallet Transactions
 * changes
 */
public class TransactionsChangeEvent {

  /**
   * False until set.
   */
  private boolean isTxsChanged;

  public boolean isTxsUpdated() {
    return isTxsChanged;
  }

  public void setIsTxsUpdated(boolean txsChanged) {
    isTxsChanged = txsChanged;
  }

}
