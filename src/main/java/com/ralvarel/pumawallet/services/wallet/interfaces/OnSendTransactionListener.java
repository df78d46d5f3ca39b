/*
 * Send outcome callback: success gets the transaction hash, failure an error.
 */
package com.ralvarel.pumawallet.services.wallet.interfaces;

public interface OnSendTransactionListener {
    void onSendFailure(String error);

    void onSendSuccess(String transactionHash);
}
