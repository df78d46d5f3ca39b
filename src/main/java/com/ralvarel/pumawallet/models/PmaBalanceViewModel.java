/*
 * Two public string fields for a PMA balance and its converted value.
 */
package com.ralvarel.pumawallet.models;

public class PmaBalanceViewModel {
    public String pmaBalance;
    public String convertedPmaBalance;
}
