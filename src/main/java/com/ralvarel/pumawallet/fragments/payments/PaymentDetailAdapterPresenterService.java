/*
 * Callbacks through which the presenter drives the loader, errors, top-up refresh and success
 * popup.
 */
package com.ralvarel.pumawallet.fragments.payments;

interface PaymentDetailAdapterPresenterService {
    void showLoader();

    void hideLoader();

    void showError(String msg);

    void didSetTopupinfo();

    void showSucsessPopup();
}
