/*
 * Six refund request states whose capitalized names are what name() returns.
 */
package com.ralvarel.pumawallet.enums;

public enum RefundRequestStatuses {

    Pending,
    Approved,
    Rejected,
    Completed,
    Refunded,
    Cancelled

}
