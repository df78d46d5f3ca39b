/*
 * Names three image shapes; Gson matches JSON text to these lowercase constant names exactly.
 */
package com.ralvarel.pumawallet.models.bestdeals;

public enum ImageTypes {

    square,
    horizontal,
    vertical
}
