/*
 * Three no-argument callbacks that report setup, error and update outcomes.
 */
package com.ralvarel.pumawallet.interfaces;

public interface SupportedERC20UpdateListener {

    void onCurrencySetup();
    void onUpdateError();
    void onUpdateSupportedERC20();
}
