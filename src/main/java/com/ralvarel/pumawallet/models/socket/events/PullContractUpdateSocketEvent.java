/*
 * Fixes GenericWebSocketEvent's type argument to PullContractUpdateSocketEventData, giving a
 * concrete event class whose constructor only defers to the parent.
 */
package com.ralvarel.pumawallet.models.socket.events;

import com.ralvarel.pumawallet.models.socket.GenericWebSocketEvent;
import com.ralvarel.pumawallet.models.socket.data.PullContractUpdateSocketEventData;

public class PullContractUpdateSocketEvent extends GenericWebSocketEvent<PullContractUpdateSocketEventData> {

    public PullContractUpdateSocketEvent() {
        super();
    }
}
