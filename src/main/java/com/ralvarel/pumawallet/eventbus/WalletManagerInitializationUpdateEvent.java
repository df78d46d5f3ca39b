package com.ralvarel.pumawallet.eventbus;

/**
 * Class that will be the payload container for Event Bus logic regarding Wallet Manager
 * Initialization and status update events
 */
public class WalletManagerInitializationUpdateEvent {

  /**
   * False until set, so a default event reports the wallet manager as not initialized.
   */
  private boolean isWalletManagerInitialized;

  public boolean isWalletManagerInitialized() {
    return isWalletManagerInitialized;
  }

  public void setIsWalletManagerInitialized(boolean walletManagerInitialized) {
    isWalletManagerInitialized = walletManagerInitialized;
  }
}
