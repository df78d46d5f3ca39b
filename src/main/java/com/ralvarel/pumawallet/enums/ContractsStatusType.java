/*
 * Four contract states, from SCANNED_QR_CODE_CONTRACT through PENDING_CONTRACT and ACTIVE_CONTRACT
 * to PAST_CONTRACT.
 */
package com.ralvarel.pumawallet.enums;

public enum ContractsStatusType {

    SCANNED_QR_CODE_CONTRACT,
    PENDING_CONTRACT,
    ACTIVE_CONTRACT,
    PAST_CONTRACT

}
