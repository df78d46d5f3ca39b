/*
 * Validates numeric text for amount and limiter fields and tests whether a status array holds a
 * given contract status; the number check itself is left to ValidationUtils.
 */
package com.ralvarel.pumawallet.utils;

import android.text.Editable;

import com.ralvarel.pumawallet.enums.ContractsStatusType;

public class NumericParser {

    public NumericParser() {
    }

    /** Plain decimal number such as "12", "-3" or "12.5". */
    public boolean isNumeric(String value) {
        return ValidationUtils.isNumeric(value);
    }

    /**
     * A limiter field value: a number, optionally after one leading currency sign, e.g. "$12.5".
     */
    public boolean isLimiterNumeric(Editable editable) {
        // The emptiness check must come before charAt(0), which would throw on empty text.
        if (editable == null || ExtensionUtils.isEmpty(editable.toString())) return false;
        String text = editable.toString();
        // Only the first character is dropped when it is not a digit, so "$12.5" checks "12.5",
        // "US$5" checks "S$5" and fails, and "-3" becomes "3".
        if (!Character.isDigit(text.charAt(0))) {
            text = text.substring(1);
        }
        return isNumeric(text);
    }

    public boolean contains(ContractsStatusType[] types, ContractsStatusType type) {
        if (types == null) return false;
        for (ContractsStatusType item : types) {
            // Enum constants compare by identity, and a null type matches a null entry.
            if (item == type) return true;
        }
        return false;
    }
}
