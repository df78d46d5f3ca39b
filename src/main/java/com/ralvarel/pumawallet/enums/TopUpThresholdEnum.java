/*
 * Top-up threshold kinds: fiat, time and a placeholder constant.
 */
package com.ralvarel.pumawallet.enums;

public enum TopUpThresholdEnum {

    fiat,
    time,
    placeholder

}
