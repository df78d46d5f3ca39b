/*
 * Stellar fee backed by a BigInteger already in the smallest unit, plus a fast/normal flag. The
 * display, base-unit and gas-amount getters all return the same string of that integer. txnId is a
 * mutable slot that is empty after construction and set by callers afterwards.
 */
package com.ralvarel.pumawallet.services.wallet.transactionfee;

import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.services.wallet.interfaces.TransactionFee;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoWalletUtils;

import java.math.BigInteger;

public class XLMTransactionFee extends TransactionFee {
    public static final String TAG = "XLMTransactionFee";
    private final Boolean isFast;
    private String txnId;

    public XLMTransactionFee(BigInteger fee, Boolean isFast) {
        super();
        this.symbol = "XLM";
        this.decimals = WalletConfig.Stellar.DECIMALS;
        // Kept as given, with no null or range check.
        this.feeInBigInt = fee;
        this.isFast = isFast;
    }

    public Boolean getFast() {
        return isFast;
    }

    @Override
    public String getFeeForDisplay() {
        // The unscaled integer string; decimals are not applied for display.
        return this.getFeeInBaseUnit();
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
        return this.getFeeInBaseUnit();
    }

    public String getTxnId() {
        return txnId;
    }

    /**
     * The constructor does not set the id, so it stays null until this setter is called.
     */
    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }
}
