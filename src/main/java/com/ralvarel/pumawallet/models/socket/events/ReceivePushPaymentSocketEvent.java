/*
 * Fixes GenericWebSocketEvent's type argument to ReceivePushPaymentSocketEventData, giving a
 * concrete event class whose constructor only defers to the parent.
 */
package com.ralvarel.pumawallet.models.socket.events;

import com.ralvarel.pumawallet.models.socket.GenericWebSocketEvent;
import com.ralvarel.pumawallet.models.socket.data.ReceivePushPaymentSocketEventData;

public class ReceivePushPaymentSocketEvent extends GenericWebSocketEvent<ReceivePushPaymentSocketEventData> {

    public ReceivePushPaymentSocketEvent() {
        super();
    }
}
