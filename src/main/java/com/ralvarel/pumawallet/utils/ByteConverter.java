package com.ralvarel.pumawallet.utils;

import java.math.BigDecimal;
import java.math.MathContext;

public class ByteConverter {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Lower-case hex without prefix, e.g. {0x0a, 0xff} gives "0aff".
     */
    public static String byteToHex(byte[] bytes) {
        // Each byte becomes exactly two characters, so the buffer never has to grow.
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking after the shift drops the sign bits Java spreads from negative bytes, e.g.
            // (byte) 0xff >> 4 is -1, masked to 15.
            builder.append(HEX_DIGITS[(b >> 4) & 0x0f]).append(HEX_DIGITS[b & 0x0f]);
        }
        return builder.toString();
    }

    /**
     * Reads each pair of hex digits as one character, e.g. "4869" gives "Hi"; an odd last digit is
     * ignored.
     */
    public static String convertHexToStringASCII(String hex) {
        StringBuilder builder = new StringBuilder();
        // A non-hex pair throws NumberFormatException and null input throws NullPointerException.
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            builder.append((char) Integer.parseInt(hex.substring(i, i + 2), 16));
        }
        return builder.toString();
    }

    public static class Converter {

        /**
         * Seven significant digits without trailing zeros or exponent, like printf's %.7g, e.g.
         * 1234.56789 gives "1234.568" and 5.0 gives "5". Accepts a number or numeric string.
         */
        public static String decimalsFormat7g(Object value) {
            return new BigDecimal(String.valueOf(value)).round(new MathContext(7)).stripTrailingZeros().toPlainString();
        }

        /**
         * Plain decimal text without exponent, e.g. 1.0E-5 gives "0.000010" and 5.0 gives "5.0".
         */
        public static String doubleToString(Double value) {
            return BigDecimal.valueOf(value).toPlainString();
        }
    }
}
