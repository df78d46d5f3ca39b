/*
 * Event type names in mixed case; valueOf() accepts only that exact spelling, such as global_rates
 * or pullContractUpdate.
 */
package com.ralvarel.pumawallet.enums;

public enum WebSocketEventType {

    global_rates,
    contract_rates,
    pullContractUpdate,
    receiveFunds,
    sendFunds,
    refundRequestUpdate,
    kycStatusUpdate,
    swapTransaction,
    approvalTransaction,
    pushPaymentFailed,
    sendPushPayment,
    receivePushPayment

}
