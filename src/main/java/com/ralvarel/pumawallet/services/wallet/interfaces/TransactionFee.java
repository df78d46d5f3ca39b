/*
 * Holds a fee as an integer count of smallest units plus the decimals and symbol needed to show
 * it. Subclasses supply the display, base-unit and gas strings, while this class turns feeInBigInt
 * into decimal text.
 */
package com.ralvarel.pumawallet.services.wallet.interfaces;

import android.text.TextUtils;

import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.utils.CommonUtils;

import java.math.BigDecimal;
import java.math.BigInteger;

public abstract class TransactionFee {
    protected BigInteger feeInBigInt;
    protected Integer decimals;
    protected String symbol;

    public abstract String getFeeForDisplay();

    public abstract String getFeeInBaseUnit();

    public abstract String getGasAmount();

    /**
     * Uses the remote-config count of decimal places, read as a long and narrowed to int.
     */
    public String getTransactionFeeValue(Boolean isShowSymbolWithValue) {
        return getTransactionFeeValue(isShowSymbolWithValue, Long.valueOf(FirebaseRemoteConfigService
                .getInstance().getDecimalPlacesCryptoCurrency()).intValue());
    }

    public String getTransactionFeeValue(Boolean isShowSymbolWithValue, Integer decimalPoints) {
        if (feeInBigInt != null && decimals != null) {
            // Example: feeInBigInt 21000000000000 with decimals 18 divides by 10^18, giving
            // 0.000021 before rounding to decimalPoints; both steps use double arithmetic.
            BigInteger bigInt = BigDecimal.valueOf(Math.pow(10, decimals)).toBigInteger();
            double weiValue = feeInBigInt.doubleValue() / bigInt.doubleValue();
            String transactionFee = new BigDecimal(weiValue).toPlainString();
            transactionFee = CommonUtils.getInstance().formatNumberUsingDecimal(decimalPoints, Double.parseDouble(transactionFee));

            // An empty formatted result shows the placeholder in place of the number, while a null
            // fee or null decimals returns the bare placeholder with no symbol.
            if (TextUtils.isEmpty(transactionFee)) {
                return isShowSymbolWithValue ? String.format("%1$s %2$s", FirebaseRemoteConfigService.getInstance().getPlaceholderCurrency(), symbol) : transactionFee;
            } else {
                return isShowSymbolWithValue ? String.format("%1$s %2$s", transactionFee, symbol) : transactionFee;
            }

        } else {
            return FirebaseRemoteConfigService.getInstance().getPlaceholderCurrency();
        }
    }

    /**
     * Has no null check, so feeInBigInt and decimals must both be set; it also skips the rounding
     * step.
     */
    public String getTransactionFeeValueForCalculation() {
        BigInteger bigInt = BigDecimal.valueOf(Math.pow(10, decimals)).toBigInteger();
        double weiValue = feeInBigInt.doubleValue() / bigInt.doubleValue();
        return BigDecimal.valueOf(weiValue).toPlainString();
    }
}
