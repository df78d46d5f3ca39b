package com.ralvarel.pumawallet.utils;

/**
 * Small string helpers used across the app.
 */
public class ExtensionUtils {

    public static String emptyString() {
        return "";
    }

    public static String zero() {
        return "0";
    }

    /**
     * True for null or zero-length text (String or Editable). Whitespace counts as text.
     */
    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    /**
     * True when the text holds something other than whitespace, e.g. "a " gives true and "  "
     * gives false.
     */
    public static boolean isWhiteSpace(String value) {
        // Null gives false; trim removes only characters up to U+0020, so a non-breaking space
        // counts as text.
        return value != null && value.trim().length() > 0;
    }

    /**
     * Puts the currency symbol directly before the value, e.g. ("$", "12.5") gives "$12.5".
     */
    public static String stringFormat(String symbol, String value) {
        // A null symbol or value is written as the text "null".
        return String.format("%s%s", symbol, value);
    }
}
