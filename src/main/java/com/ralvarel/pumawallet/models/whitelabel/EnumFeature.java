/*
 * Six feature names as plain constants with no fields or behaviour.
 */
package com.ralvarel.pumawallet.models.whitelabel;

public enum EnumFeature {
    BUY_CRYPTO,
    PUSH_PAYMENTS,
    EXCHANGE,
    PULL_PAYMENTS,
    SPEND_CRYPTO,
    VIDEOS
}
