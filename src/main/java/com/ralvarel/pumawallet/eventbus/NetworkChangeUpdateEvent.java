package com.ralvarel.pumawallet.eventbus;

/**
 * Class that will be the payload container for Event Bus logic regarding Network changes
 * update events
 */
public class NetworkChangeUpdateEvent {

  /**
   * False until set, so a default event reports no network change.
   */
  private boolean isNetworkChanged;

  public boolean isNetworkChanged() {
    return isNetworkChanged;
  }

  public void setNetworkChanged(boolean networkChanged) {
    isNetworkChanged = networkChanged;
  }


}
