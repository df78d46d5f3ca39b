/*
 * Carries four independent boolean flags that tell receivers which lists or balances to reload, so
 * one event can request several reloads at once.
 */
package com.ralvarel.pumawallet.eventbus;

/**
 * Class that will be the payload container for Event Bus logic regarding Refresh list events
 */
public class RefreshListEvent {

  /**
   * Each flag defaults to false, so only the flags set to true through their setters ask for a
   * refresh; an event built with no setter calls requests nothing.
   */
  private boolean isToRefreshFiatBalance;
  private boolean isToRefreshSelectedTokens;
  private boolean isToRefreshContractList;
  private boolean isToRefreshTransactionHistory;

  public boolean isToRefreshContractList() {
    return isToRefreshContractList;
  }

  public boolean isToRefreshFiatBalance() {
    return isToRefreshFiatBalance;
  }

  public boolean isToRefreshSelectedTokens() {
    return isToRefreshSelectedTokens;
  }

  public boolean isToRefreshTransactionHistory() {
    return isToRefreshTransactionHistory;
  }

  public void setToRefreshContractList(boolean toRefreshContractList) {
    isToRefreshContractList = toRefreshContractList;
  }

  public void setToRefreshFiatBalance(boolean toRefreshFiatBalance) {
    isToRefreshFiatBalance = toRefreshFiatBalance;
  }

  public void setToRefreshSelectedTokens(boolean toRefreshSelectedTokens) {
    isToRefreshSelectedTokens = toRefreshSelectedTokens;
  }

  public void setToRefreshTransactionHistory(boolean toRefreshTransactionHistory) {
    isToRefreshTransactionHistory = toRefreshTransactionHistory;
  }
}
