package com.ralvarel.pumawallet.eventbus;

/**
 * Class that will be the payload container for Event Bus logic regarding Wallet Manager connection
 * update events
 */
public class WalletManagerConnectionUpdateEvent {

  /**
   * False until set, so a default event reports the wallet manager as disconnected.
   */
  private boolean isWalletManagerConnected;

  public boolean isWalletManagerConnected() {
    return isWalletManagerConnected;
  }

  public void setIsWalletManagerConnected(boolean walletManagerConnected) {
    this.isWalletManagerConnected = walletManagerConnected;
  }
}
