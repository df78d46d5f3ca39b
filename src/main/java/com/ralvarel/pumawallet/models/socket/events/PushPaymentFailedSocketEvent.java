/*
 * Fixes GenericWebSocketEvent's type argument to PushPaymentFailedSocketEventData, giving a
 * concrete event class whose constructor only calls super.
 */
package com.ralvarel.pumawallet.models.socket.events;

import com.ralvarel.pumawallet.models.socket.GenericWebSocketEvent;
import com.ralvarel.pumawallet.models.socket.data.PushPaymentFailedSocketEventData;

public class PushPaymentFailedSocketEvent extends GenericWebSocketEvent<PushPaymentFailedSocketEventData> {

    public PushPaymentFailedSocketEvent() {
        super();
    }
}
