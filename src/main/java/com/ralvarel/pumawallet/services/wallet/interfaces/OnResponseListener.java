/*
 * Payload-free callback: one method for success, one for failure.
 */
package com.ralvarel.pumawallet.services.wallet.interfaces;

public interface OnResponseListener {
    void onSuccess();

    void onFailure();
}
