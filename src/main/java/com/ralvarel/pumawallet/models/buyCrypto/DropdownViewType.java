/*
 * Enumerates four selection states: none, crypto, fiat currency, or network.
 */
package com.ralvarel.pumawallet.models.buyCrypto;

public enum DropdownViewType {
    UNSELECTED,
    CRYPTO_CURRENCY_SELECTED,
    FIAT_CURRENCY_SELECTED,
    SELECT_NETWORK
}
