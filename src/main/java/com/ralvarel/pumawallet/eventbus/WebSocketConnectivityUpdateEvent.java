package com.ralvarel.pumawallet.eventbus;

import com.ralvarel.pumawallet.services.websockets.WebSocketConnectionType;

/**
 * Class that will be the payload container for Event Bus logic regarding WebSocket connectivity
 * update events
 */
public class WebSocketConnectivityUpdateEvent {

  /**
   * Null until set, so listeners must allow a missing connection type.
   */
  private WebSocketConnectionType webSocketConnectionType;
  /**
   * False by default, so an event posted without the setter reports the socket as disconnected.
   */
  private boolean isWebSocketConnected;

  public WebSocketConnectionType getWebSocketConnectionType() {
    return webSocketConnectionType;
  }

  public boolean isWebSocketConnected() {
    return isWebSocketConnected;
  }

  public void setIsWebSocketConnected(boolean webSocketConnected) {
    isWebSocketConnected = webSocketConnected;
  }

  public void setWebSocketConnectionType(
    WebSocketConnectionType webSocketConnectionType) {
    this.webSocketConnectionType = webSocketConnectionType;
  }
}
