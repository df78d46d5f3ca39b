/*
 * Payload-free success and failure callback, same shape as OnResponseListener.
 */
package com.ralvarel.pumawallet.services.wallet.interfaces;

public interface OnUpdateFavoriteCurrency {
    void onSuccess();

    void onFailure();
}
