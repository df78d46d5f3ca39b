/*
 * Fixes GenericWebSocketEvent's type argument to SwapTransactionSocketEventData, giving a concrete
 * event class whose constructor only calls super.
 */
package com.ralvarel.pumawallet.models.socket.events;

import com.ralvarel.pumawallet.models.socket.GenericWebSocketEvent;
import com.ralvarel.pumawallet.models.socket.data.SwapTransactionSocketEventData;

public class SwapTransactionSocketEvent extends GenericWebSocketEvent<SwapTransactionSocketEventData> {

    public SwapTransactionSocketEvent() {
        super();
    }
}
