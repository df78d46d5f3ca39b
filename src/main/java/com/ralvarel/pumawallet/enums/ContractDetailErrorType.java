/*
 * Result codes for contract detail work: NO_ERROR for success and seven constants that each name a
 * failed step.
 */
package com.ralvarel.pumawallet.enums;

public enum ContractDetailErrorType {

    NO_ERROR,
    SCANNED_DATA_NOT_FOUND,
    GET_CONTRACT_FAILED,
    GET_ALLOWANCE_FAILED,
    CALCULATE_APPROVAL_GAS_FEE_FAILED,
    APPROVE_PULLPAYMENT_FAILED,
    SUBMIT_RAW_TXN_FOR_APPROVE_FAILED,
    CREATE_PULL_PAYMENT_REQUEST_FAILED

}
