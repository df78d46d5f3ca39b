/*
 * Fixes GenericWebSocketEvent's type argument to ApprovalTransactionSocketEventData, giving a
 * concrete event class whose constructor only defers to the parent.
 */
package com.ralvarel.pumawallet.models.socket.events;

import com.ralvarel.pumawallet.models.socket.GenericWebSocketEvent;
import com.ralvarel.pumawallet.models.socket.data.ApprovalTransactionSocketEventData;

public class ApprovalTransactionSocketEvent extends GenericWebSocketEvent<ApprovalTransactionSocketEventData> {

    public ApprovalTransactionSocketEvent() {
        super();
    }
}
