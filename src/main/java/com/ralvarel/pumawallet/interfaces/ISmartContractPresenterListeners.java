/*
 * Two no-argument callbacks, checkAllowance and approvePullPayments, for an implementing presenter
 * to provide.
 */
package com.ralvarel.pumawallet.interfaces;

public interface ISmartContractPresenterListeners {
    void checkAllowance();
    void approvePullPayments();
}
