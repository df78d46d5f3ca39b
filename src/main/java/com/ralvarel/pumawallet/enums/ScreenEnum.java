/*
 * Screen identifiers covering wallet home and settings, currency selection and exchange, send
 * funds, pull payment, contract detail, transaction views, preference pages and seed phrase
 * screens. ordinal() follows this declaration order, so inserting a constant shifts every later
 * value.
 */
package com.ralvarel.pumawallet.enums;

public enum ScreenEnum {

    WALLET_HOME,
    WALLET_SETTINGS,
    SELECT_CURRENCY_ERC20_AVAILABLE,
    SELECT_CURRENCY_SELECTED,
    CURRENCY_EXCHANGE_FROM,
    CURRENCY_EXCHANGE_TO,
    SEND_FUNDS,
    PULL_PAYMENT,
    CONTRACT_DETAIL,
    TXN_RECEIVED,
    TXN_SENT,
    TXN_PENDING,
    LOCAL_CURRENCY,
    NETWORK,
    THEME,
    LANGUAGE,
    GENERATE_SEED_PHRASE,
    SHOW_SEED_PHRASE,
    SELECT_SUPPORTED_CURRENCY_AVAILABLE

}
