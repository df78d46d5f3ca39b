/*
 * Six flavor constants whose mixed-case spelling is exactly what name() and valueOf() match.
 */
package com.ralvarel.pumawallet.enums;

public enum AppFlavors {
    ralvarel, dok, magnito, aWallet, mrCrypto, drCrypto
}
