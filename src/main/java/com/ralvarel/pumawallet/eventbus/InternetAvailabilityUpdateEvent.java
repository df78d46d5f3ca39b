package com.ralvarel.pumawallet.eventbus;

/**
 * Class that will be the payload container for Event Bus logic regarding Internet availability
 * update events
 */
public class InternetAvailabilityUpdateEvent {

  /**
   * Defaults to false until set, so an event posted without a setter reports no internet.
   */
  private boolean isInternetAvailable;

  public boolean isInternetAvailable() {
    return isInternetAvailable;
  }

  public void setInternetAvailable(boolean internetAvailable) {
    isInternetAvailable = internetAvailable;
  }
}
