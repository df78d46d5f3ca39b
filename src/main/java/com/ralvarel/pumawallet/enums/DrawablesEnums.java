/*
 * Keys for drawables and colors, spelled in mixed conventions. name() returns each spelling
 * exactly as written, so any lookup by name must match it character for character.
 */
package com.ralvarel.pumawallet.enums;

public enum DrawablesEnums {

    drawablePrimary,
    drawableInsufficientBalance,
    drawableDisable,
    drawableInsufficientGAS,
    colorBlue,
    colorGray,
    colorPrimary,
    colorBlack,
    colorWarning,
    cilcurar_light_gray,
    colorPurplePrimary,
    cancel_gray,
    drawable_contract_cancel_gray,
    drawable_contract_cancel_red,
    drawable_cancel,
    colorWhite

}
