/*
 * Static helpers for wallet arithmetic and formatting: converting amounts between hex strings,
 * BigInteger, BigDecimal and text, padding hex values, building ERC-20 balance call data, keeping
 * a comma-separated list of currency symbols, and scaling decimal amounts to the smallest unit.
 * Most hex helpers pass input through removeHexIdentifier first, so a leading "0x" is optional.
 */
package com.ralvarel.pumawallet.services.wallet.utils;

import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.utils.ByteConverter;
import com.ralvarel.pumawallet.utils.ExtensionUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

public class CryptoWalletUtils {

    public static String bigDecimalIntoString(BigDecimal decimal) {
        return decimal.toPlainString();
    }

    /**
     * E.g. "0x1a" with radix 16 gives 26.
     */
    public static BigInteger hexStringToBigInt(String amount, Integer radix) {
        return new BigInteger(removeHexIdentifier(amount), radix);
    }

    public static BigInteger numberToBigInt(Integer decimal) {
        return BigInteger.valueOf(decimal);
    }

    public static String bigIntToString(BigInteger number, Integer radix) {
        return number.toString(radix);
    }

    public static BigDecimal bigIntToBigDecimal(BigInteger number) {
        return new BigDecimal(number);
    }

    /**
     * The match is case-sensitive, so "0Xab" gains a second prefix.
     */
    public static String appnedHexIdentifier(String address) {
        if (address.startsWith("0x")) {
            return address;
        } else return "0x" + address;
    }

    /**
     * Null passes through unchanged; an empty remainder after "0x" becomes "0" so parsers get zero
     * instead of failing on an empty string.
     */
    public static String removeHexIdentifier(String address) {
        if (address != null && address.startsWith("0x")) {
            address = address.substring(2);
            if (ExtensionUtils.isEmpty(address)) {
                address = "0";
            }
        }
        return address;
    }

    public static Double hexStringToDouble(String amount) {
        // Parsed as base 16 and turned into a double, so values above 2^53 lose low digits.
        return Double.valueOf(new BigInteger(removeHexIdentifier(amount), 16).doubleValue());
    }

    public static String balanceIntoString(String amount, Integer radix) {
        // Returns the decimal form, e.g. "0xff" with radix 16 gives "255".
        return hexStringToBigInt(removeHexIdentifier(amount), radix).toString();
    }

    public static String appendLeftPadding(String hexAddress, Integer length, String char_To_Append) {
        // Null or already long enough input is returned unchanged, never truncated; e.g. "abc", 6,
        // "0" gives "000abc".
        return hexAddress != null && hexAddress.length() < length ? repeatString(length - hexAddress.length(), char_To_Append) + hexAddress : hexAddress;
    }

    public static String appendRightPadding(String hexAddress, Integer length, String char_To_Append) {
        // Same as the left padding but appends, and does not accept null.
        return hexAddress.length() < length ? hexAddress + repeatString(length - hexAddress.length(), char_To_Append) : hexAddress;
    }

    public static String repeatString(Integer length, String char_To_Append) {
        // Builds length NUL characters and replaces each with the fill text, so a multi-character
        // fill is repeated length times; e.g. 3 and "0" give "000".
        return !ExtensionUtils.isEmpty(char_To_Append) ? new String(new char[length]).replace("\0", char_To_Append) : "";
    }

    public static String createDataForERCGetbalance(String ethAddress) {
        // Constant prefix from WalletConfig followed by the address without "0x", left-padded to
        // 64 hex characters, so a 40-character address gets 24 zeros.
        return WalletConfig.HEX_OF_ERC20_GET_BALANCE + appendLeftPadding(removeHexIdentifier(ethAddress), CryptoWalletConstants.LENGTH_64, CryptoWalletConstants.CHAR_TO_APPEND);
    }

    public static String createStringFromBigInt(BigInteger bigInt) {
        // Null maps to "0" so callers always get a number string.
        if (bigInt == null) {
            return "0";
        } else
            return bigInt.toString();
    }

    public static String trimWhiteSpaces(String amount) {
        String hexBalance = removeHexIdentifier(amount);
        // The hex is decoded to ASCII text, then NUL and space characters are dropped one by one.
        String erc20Balance = ByteConverter.convertHexToStringASCII(hexBalance);
        char[] charArray = erc20Balance.toCharArray();
        if (charArray != null) {
            String newString = "";
            for (char c : charArray) {
                if (c != 0 && c != ' ') {
                    newString = newString.concat(String.valueOf(c));
                }
            }
            return newString;
        }
        return null;
    }

    public static String getCryptoSymbol(String currency) {
        // "YBT" and "PMA", in any case, both map to "PMA"; everything else is returned as given.
        if (currency.equalsIgnoreCase("YBT") || currency.equalsIgnoreCase("PMA")) {
            return "PMA";
        } else
            return currency;
    }

    public static StringBuffer deleteSymbol(StringBuffer stringBuffer, String symbol) {
        // Wrapping in commas makes only whole entries match, and the wrapped index equals the
        // symbol's start in the buffer; e.g. "BTC,ETH," with "ETH" gives index 4 and leaves
        // "BTC,," since the following comma is kept.
        int firstIndex = ("," + stringBuffer + ",").indexOf("," + symbol + ",");
        if (firstIndex != -1) {
            stringBuffer.delete(firstIndex, firstIndex + symbol.length());
        }
        return stringBuffer;
    }

    public static StringBuffer getCurrencySymbols(StringBuffer stringBuffer, List<CryptoCurrency> cryptoCurrencies) {
        // Mutates and returns the caller's buffer, adding each symbol not already listed.
        for (int i = 0; i < cryptoCurrencies.size(); i++) {
            addSymbol(stringBuffer, cryptoCurrencies.get(i).getSymbol());
        }
        return stringBuffer;
    }

    private static void addSymbol(StringBuffer symbology, String symbol) {
        // Matches whole comma-separated entries, so ETH is still added after an existing ETHX.
        if (("," + symbology).indexOf("," + symbol + ",") == -1) {
            // Each entry keeps a trailing comma, which the whole-entry search relies on, e.g.
            // "BTC," plus ETH gives "BTC,ETH,".
            symbology.append(symbol).append(",");
        }
    }

    // Convert to Lower Denomination
    public static BigDecimal convertToLowerDenomination(String convertAmount, int convertFactor) {
        // Integer part times 10^factor plus fraction digits times 10^(factor minus fraction
        // length); e.g. "1.5" with 18 gives 10^18 + 5·10^17. Input with two or more points yields
        // zero, and ".5" throws because the integer part is empty.
        BigDecimal value = new BigDecimal("0");
        BigDecimal powerOfFactor = BigDecimal.valueOf(Math.pow(10, convertFactor));
        String[] amountAfterSplittingPoint = convertAmount.split("\\.");
        if (amountAfterSplittingPoint[0] != null) {
            BigDecimal beforePointValue = new BigDecimal(amountAfterSplittingPoint[0]);
            if (amountAfterSplittingPoint.length == 2) {
                BigDecimal afterPointValue = new BigDecimal(amountAfterSplittingPoint[1]);
                BigDecimal powerOfRemainingFactor = BigDecimal.valueOf(Math.pow(10, convertFactor - amountAfterSplittingPoint[1].length()));
                value = beforePointValue.multiply(powerOfFactor).add(afterPointValue.multiply(powerOfRemainingFactor));
            } else if (amountAfterSplittingPoint.length == 1) {
                value = beforePointValue.multiply(powerOfFactor);
            }
        }
        return value;
    }

}
