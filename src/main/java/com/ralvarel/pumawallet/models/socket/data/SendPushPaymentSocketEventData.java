package com.ralvarel.pumawallet.models.socket.data;

/**
 * Payload of the socket event for a push payment sent from this wallet; subscribers only need it
 * to be present, so no field is read.
 */
public class SendPushPaymentSocketEventData {
}
