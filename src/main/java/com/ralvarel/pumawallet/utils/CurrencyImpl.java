package com.ralvarel.pumawallet.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CurrencyImpl {

    /**
     * Converts between cents and whole units (100 cents per unit).
     */
    public static class CurrencyDivider {

        private final double value;

        public CurrencyDivider(double value) {
            this.value = value;
        }

        /** Cents to units, e.g. 1250 gives 12.5. */
        public double ToUnit() {
            // BigDecimal.valueOf uses the double's shortest decimal text, so 0.1 stays 0.1 rather
            // than its binary expansion.
            return BigDecimal.valueOf(value).movePointLeft(2).doubleValue();
        }

        /** Units to cents rounded half up, e.g. 12.5 gives 1250 and 0.004 gives 0. */
        public int ToCentsInt() {
            // intValue keeps only the low 32 bits, so cents beyond the int range wrap without an
            // error.
            return BigDecimal.valueOf(value).movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValue();
        }

        /** Same conversion as ToCentsInt, used for amounts below one unit, e.g. 0.5 gives 50. */
        public int ToCentsIntOfDouble() {
            return ToCentsInt();
        }
    }
}
