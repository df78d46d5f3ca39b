/*
 * Three input kinds: RADIO_BUTTON, NEXT or SWITCH.
 */
package com.ralvarel.pumawallet.enums;

public enum MethodEnum {

    RADIO_BUTTON,
    NEXT,
    SWITCH

}
