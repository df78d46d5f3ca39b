/*
 * Lists the two ways to buy crypto: VISA or OTC.
 */
package com.ralvarel.pumawallet.models.buyCrypto;

public enum BuyCryptoMethodType {
    VISA,
    OTC
}
