/*
 * Lists the coin and token kinds the wallet tells apart, plus UNKNOWN.
 */
package com.ralvarel.pumawallet.services.wallet.enums;

public enum CryptoCurrencyType {
    BTC,
    LTC,
    DASH,
    BCH,
    XLM,
    XRP,
    ETH,
    ERC20,
    BNB_BC,
    BNB_BSC,
    BEP20,
    UNKNOWN
}
