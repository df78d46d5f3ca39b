/*
 * Fixes GenericWebSocketEvent's type argument to RefundRequestUpdateSocketEventData, giving a
 * concrete event class whose constructor only defers to the parent.
 */
package com.ralvarel.pumawallet.models.socket.events;

import com.ralvarel.pumawallet.models.socket.GenericWebSocketEvent;
import com.ralvarel.pumawallet.models.socket.data.RefundRequestUpdateSocketEventData;

public class RefundRequestUpdateSocketEvent extends GenericWebSocketEvent<RefundRequestUpdateSocketEventData> {

    public RefundRequestUpdateSocketEvent() {
        super();
    }
}
