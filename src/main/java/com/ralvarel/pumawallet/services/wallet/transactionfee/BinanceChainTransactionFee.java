/*
 * Binance Chain fee parsed from a decimal string in the smallest unit. After a successful parse,
 * the display, base-unit and gas-amount getters all return that same integer as a string. A null
 * or empty input leaves the object only partly set up.
 */
package com.ralvarel.pumawallet.services.wallet.transactionfee;

import android.text.TextUtils;

import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.services.wallet.interfaces.TransactionFee;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoWalletUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;

import java.math.BigInteger;

public class BinanceChainTransactionFee extends TransactionFee {
    public static final String TAG = "BinanceChainTransactionFee";

    public BinanceChainTransactionFee(String fee) {
        super();
        // On null or "", only an error is logged; symbol, decimals and feeInBigInt keep whatever
        // the TransactionFee constructor left in them.
        if (TextUtils.isEmpty(fee)) {
            LoggerUtils.e(TAG + " : Invalid params");
            return;
        }
        this.symbol = "BNB";
        this.decimals = WalletConfig.Binance_BC.DECIMALS;
        // Parsed in base 10, so "37500" gives 37500, while text that is not a number throws
        // NumberFormatException from the constructor.
        this.feeInBigInt = new BigInteger(fee);
    }

    /* * ********************************* For Standard Transfer **********************************************/
    @Override
    public String getFeeForDisplay() {
        // Returns the unscaled integer string, the same as the base-unit value.
        return this.getFeeInBaseUnit();
    }

    @Override
    public String getFeeInBaseUnit() {
        return CryptoWalletUtils.createStringFromBigInt(this.feeInBigInt);
    }

    @Override
    public String getGasAmount() {
        return this.getFeeInBaseUnit();
    }
}
