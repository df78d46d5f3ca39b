/*
 * Row actions for a currency list, including NO_ACTION and DISPLAY_CURRENCY_NAME_ONLY.
 */
package com.ralvarel.pumawallet.enums;

public enum CryptoCurrencyListTypeEnum {

    ADD_CRYPTO_CURRENCY_TO_FAVORITES,
    REMOVE_CRYPTO_CURRENCY_TO_FAVORITES,
    GO_TO_CRYPTO_CURRENCY_DETAILS,
    NO_ACTION,
    DISPLAY_CURRENCY_NAME_ONLY

}
