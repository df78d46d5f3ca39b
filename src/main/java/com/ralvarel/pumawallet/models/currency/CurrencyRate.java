/*
 * Wraps a nested map of Double values under two levels of string keys; the constructor and setter
 * store the given map reference as it is, without copying it.
 */
package com.ralvarel.pumawallet.models.currency;

import java.util.Map;

public class CurrencyRate {

    private Map<String, Map<String, Double>> currencyRate;

    public CurrencyRate(Map<String, Map<String, Double>> currencyRate) {
        this.currencyRate = currencyRate;
    }

    public Map<String, Map<String, Double>> getCurrencyRate() {
        return currencyRate;
    }

    public void setCurrencyRate(Map<String, Map<String, Double>> currencyRate) {
        this.currencyRate = currencyRate;
    }
}
