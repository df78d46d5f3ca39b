/*
 * Fixes GenericWebSocketEvent's type argument to KycStatusUpdateSocketEventData, giving a concrete
 * event class whose constructor only calls super.
 */
package com.ralvarel.pumawallet.models.socket.events;

import com.ralvarel.pumawallet.models.socket.GenericWebSocketEvent;
import com.ralvarel.pumawallet.models.socket.data.KycStatusUpdateSocketEventData;

public class KycStatusUpdateSocketEvent extends GenericWebSocketEvent<KycStatusUpdateSocketEventData> {

    public KycStatusUpdateSocketEvent() {
        super();
    }
}
