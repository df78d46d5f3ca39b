/*
 * Five app features, covering buying, exchanging and spending crypto plus push and pull payments.
 */
package com.ralvarel.pumawallet.enums;

public enum FeatureType {

    BUY_CRYPTO,
    PUSH_PAYMENTS,
    EXCHANGE,
    PULL_PAYMENTS,
    SPEND_CRYPTO

}
