/*
 * Selects which connection a CustomWebSocketListener instance reports status for.
 */
package com.ralvarel.pumawallet.services.websockets;

public enum WebSocketConnectionType {
    WALLET_API,
    NOTIFICATION_SERVICE
}
