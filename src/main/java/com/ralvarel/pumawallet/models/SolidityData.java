/*
 * Encodes one typed value as a hex string for a Solidity call, with getHexWithPadding choosing the
 * encoding by SolidityTypeEnum. Addresses lose their hex prefix, strings become per-character hex,
 * bytes are that same hex passed to right padding at width 64, and numbers are left-padded to
 * width 64. The optional Boolean varargs matter only for NUMBER, where their presence switches to
 * the double path.
 */
package com.ralvarel.pumawallet.models;

import com.ralvarel.pumawallet.enums.SolidityTypeEnum;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoWalletUtils;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.ValidationUtils;

import java.math.BigInteger;

public class SolidityData {
    private SolidityTypeEnum solidityTypeEnum;
    private Object value;
    public String hex;
    /**
     * Only the array's length is read, never its elements, so passing false still selects the
     * double path; a call with no extra arguments gives an empty array, not null.
     */
    private final Boolean[] parameters;

    public SolidityData(SolidityTypeEnum solidityTypeEnum, Object value, Boolean... parameters) {
        this.solidityTypeEnum = solidityTypeEnum;
        this.value = value;
        this.parameters = parameters;
    }

    private String getAddressValue() {
        // Returns null for a non-string or empty value, so ADDRESS can produce null instead of a
        // string.
        if (value instanceof String && !ExtensionUtils.isEmpty(value.toString())) {
            return CryptoWalletUtils.removeHexIdentifier(value.toString());
        }
        return null;
    }

    private String getPaddedBytes() {
        return CryptoWalletUtils.appendRightPadding(getPaddedHexString(), 64, "0");
    }

    private String getPaddedHexNumber() {
        String sNumber = value.toString();
        BigInteger bigInteger;
        // Decimal digits are parsed in base 10, and anything else goes to hexStringToBigInt as
        // base 16. For example, "255" becomes BigInteger 255, then "ff", which is then left-padded
        // toward 64 characters with "0".
        if (ValidationUtils.isNumeric(sNumber)) {
            bigInteger = new BigInteger(sNumber);
        } else {
            bigInteger = CryptoWalletUtils.hexStringToBigInt(value.toString(), 16);
        }
        String eHex = bigInteger.toString(16);
        return CryptoWalletUtils.appendLeftPadding(eHex, 64, "0");
    }

    private String getPaddedHexNumberDouble() {
        String sNumber = value.toString();
        double r = Double.parseDouble( sNumber );
        double eHexFloat = r;
        String eHex = Double.toString( eHexFloat );
        return CryptoWalletUtils.appendLeftPadding(eHex, 64, "0");
    }

    private String getPaddedHexString() {
        String inString = value.toString();
        String stringAsHex = "";
        for (int i = 0; i < inString.length(); i++) {
            char ch = inString.charAt(i);
            // Each char becomes its code written in hex; for example, "ab" gives "61" + "62" =
            // "6162".
            String hexString = Integer.toHexString(ch);
            stringAsHex = stringAsHex + hexString;
        }
        return stringAsHex;
    }

    public String getHexWithPadding() {
        String hexWithPadding = "";
        // Enum values without a case fall through to default and return the empty string.
        switch (solidityTypeEnum) {
            case ADDRESS: {
                hexWithPadding = getAddressValue();
                break;
            }
            case BYTES: {
                hexWithPadding = getPaddedBytes();
                break;
            }
            case STRING: {
                hexWithPadding = getPaddedHexString();
                break;
            }
            case NUMBER: {
                if (parameters != null && parameters.length > 0) {
                    hexWithPadding = getPaddedHexNumberDouble();
                }else {
                hexWithPadding = getPaddedHexNumber();
            }
                break;
            }
            default:
                break;
        }
        return hexWithPadding;
    }

    public SolidityTypeEnum getSolidityTypeEnum() {
        return solidityTypeEnum;
    }

    public Object getValue() {
        return value;
    }

    public void setSolidityTypeEnum(SolidityTypeEnum solidityTypeEnum) {
        this.solidityTypeEnum = solidityTypeEnum;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
