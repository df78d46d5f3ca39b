/*
 * Fixes GenericWebSocketEvent's type argument to TransactionUpdateSocketEventData, giving a
 * concrete event class whose constructor only calls super.
 */
package com.ralvarel.pumawallet.models.socket.events;

import com.ralvarel.pumawallet.models.socket.GenericWebSocketEvent;
import com.ralvarel.pumawallet.models.socket.data.TransactionUpdateSocketEventData;

public class TransactionUpdateSocketEvent extends GenericWebSocketEvent<TransactionUpdateSocketEventData> {

    public TransactionUpdateSocketEvent() {
        super();
    }
}
