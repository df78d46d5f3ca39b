/*
 * Fixes GenericWebSocketEvent's type argument to SendPushPaymentSocketEventData, giving a concrete
 * event class whose constructor only calls super.
 */
package com.ralvarel.pumawallet.models.socket.events;

import com.ralvarel.pumawallet.models.socket.GenericWebSocketEvent;
import com.ralvarel.pumawallet.models.socket.data.SendPushPaymentSocketEventData;

public class SendPushPaymentSocketEvent extends GenericWebSocketEvent<SendPushPaymentSocketEventData> {

    public SendPushPaymentSocketEvent() {
        super();
    }
}
