/*
 * Bitcoin fee built from an Integer amount in the smallest unit and a fast/normal flag. The value
 * is converted once to a BigInteger, and the display, base-unit and gas-amount getters all render
 * that same integer as a string. Unlike the BCH, XLM and XRP fees, it has no transaction id slot.
 */
package com.ralvarel.pumawallet.services.wallet.transactionfee;

import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.services.wallet.interfaces.TransactionFee;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoWalletUtils;

import java.math.BigInteger;

public class BTCTransactionFee extends TransactionFee {
    public static final String TAG = "BTCTransactionFee";
    private final Boolean isFast;

    public BTCTransactionFee(Integer fee, Boolean isFast) {
        super();
        this.symbol = "BTC";
        this.decimals = WalletConfig.Bitcoin.DECIMALS;
        // Converted once here, so every getter reads this BigInteger and not the original Integer.
        this.feeInBigInt = CryptoWalletUtils.numberToBigInt(fee);
        this.isFast = isFast;
    }

    public Boolean getFast() {
        return isFast;
    }

    @Override
    public String getFeeForDisplay() {
        // Same string as getFeeInBaseUnit; decimals are not applied for display.
        return CryptoWalletUtils.createStringFromBigInt(this.feeInBigInt);
    }

    @Override
    public String getFeeInBaseUnit() {
        return CryptoWalletUtils.createStringFromBigInt(this.feeInBigInt);
    }

    public BigInteger getFeeInBigInt() {
        return this.feeInBigInt;
    }

    @Override
    public String getGasAmount() {
        return CryptoWalletUtils.createStringFromBigInt(feeInBigInt);
    }
}
