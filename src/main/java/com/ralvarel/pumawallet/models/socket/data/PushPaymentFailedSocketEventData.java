package com.ralvarel.pumawallet.models.socket.data;

/**
 * Payload of the socket event for a push payment that failed; subscribers only need it to be
 * present, so no field is read.
 */
public class PushPaymentFailedSocketEventData {
}
