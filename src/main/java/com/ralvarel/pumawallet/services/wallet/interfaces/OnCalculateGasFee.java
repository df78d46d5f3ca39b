package com.ralvarel.pumawallet.services.wallet.interfaces;

/**
 * Listener for notifying if gas fee calculation is success.
 */
public interface OnCalculateGasFee {
    /**
     * Delivers both the maximum fee and the recommended fee in one call.
     */
    void onCalculateSuccess(TransactionFee maxTransactionFee, TransactionFee recommendedFee);

    void onCalculateFailure(String error);
}
