package com.ralvarel.pumawallet.eventbus;

/**
 * Class that will be the payload container for Event Bus logic regarding Network connectivity
 * update events
 */
public class NetworkConnectivityUpdateEvent {

  /**
   * Defaults to false, so an event posted without calling the setter reports no connection.
   */
  private boolean hasInternetConnection;

  public void setHasInternetConnection(boolean hasInternetConnection) {
    this.hasInternetConnection = hasInternetConnection;
  }

  public boolean hasInternetConnection() {
    return hasInternetConnection;
  }

}
