/*
 * Lowercase attribute keys: app_name, kyc_status and eight per-coin address keys.
 */
package com.ralvarel.pumawallet.enums;

public enum IntercomAttributes {

    app_name,
    kyc_status,
    eth_address,
    btc_address,
    ltc_address,
    bch_address,
    dash_address,
    xrp_address,
    xlm_address,
    bnb_address

}
