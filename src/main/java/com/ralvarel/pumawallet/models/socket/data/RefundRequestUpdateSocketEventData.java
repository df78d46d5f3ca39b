package com.ralvarel.pumawallet.models.socket.data;

/**
 * Payload of the socket event for a refund request status change; subscribers only need it to be
 * present, so no field is read.
 */
public class RefundRequestUpdateSocketEventData {
}
