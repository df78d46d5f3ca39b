/*
 * Selectable networks: NONE, ETHEREUM or BINANCE_SMART_CHAIN.
 */
package com.ralvarel.pumawallet.enums;

public enum AvailableNetworks {
    NONE,
    ETHEREUM,
    BINANCE_SMART_CHAIN
}
