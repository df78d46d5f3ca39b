package com.ralvarel.pumawallet.utils;

/**
 * Message prefixes for smart contract errors; callers append the underlying error message.
 */
public class ErrorCatalog {

    /**
     * Each prefix ends with a space so the appended message reads as a second sentence.
     */
    public static final String errorTxnFee = "Unable to get the transaction fee. ";

    public static final String errorCheckAllowance = "Unable to check the allowance. ";

    public static final String errorGasFeePullPayment = "Unable to calculate the gas fee for the pull payment. ";
}
