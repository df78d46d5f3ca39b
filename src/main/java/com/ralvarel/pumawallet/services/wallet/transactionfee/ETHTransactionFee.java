/*
 * Ethereum fee built from a hex gas price and a hex gas limit, where the total fee is price times
 * limit. The constructor adds 2 to the parsed price before computing feeInBigInt.
 * addBufferToGasPrice can raise the price again later, and getFeeForDisplay and getGasFeeInBigInt
 * recompute from the current price. feeInBigInt keeps the product from construction time.
 */
package com.ralvarel.pumawallet.services.wallet.transactionfee;

import android.text.TextUtils;

import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.interfaces.TransactionFee;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoWalletUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;

import java.math.BigDecimal;
import java.math.BigInteger;

public class ETHTransactionFee extends TransactionFee {
    public static final String TAG = "ETHTransactionFee";
    private BigInteger gasPrice;
    private BigInteger estimatedGasAmount;

    /**
     * @param gasPriceHex - gas price as a hex string
     * @param gasLimitHex - estimated gas amount as a hex string
     */
    public ETHTransactionFee(String gasPriceHex, String gasLimitHex) {
        super();

        // On an empty input the method returns with gasPrice and estimatedGasAmount still null, so
        // getFeeForDisplay and getGasFeeInBigInt would then throw NullPointerException.
        if (TextUtils.isEmpty(gasPriceHex) || TextUtils.isEmpty(gasLimitHex)) {
            LoggerUtils.e(TAG + " : Invalid params");
            return;
        }

        this.symbol = "ETH";
        this.decimals = WalletConfig.Ethereum.DECIMALS;
        this.estimatedGasAmount = CryptoWalletUtils.hexStringToBigInt(gasLimitHex, 16);
        // The parsed price is raised by 2, so a price that parses to 20 is stored as 22.
        this.gasPrice = CryptoWalletUtils.hexStringToBigInt(gasPriceHex, 16).add(BigInteger.valueOf(2));

        // Computed once: with price 22 and limit 21000, the fee is 462000, and later buffer calls
        // leave this field unchanged.
        this.feeInBigInt = gasPrice.multiply(estimatedGasAmount);
    }

    /* * ********************************* For Standard Transfer **********************************************/
    @Override
    public String getFeeForDisplay() {
        // Recomputed from the current fields, so it reflects any buffer already applied.
        return CryptoWalletUtils.createStringFromBigInt(gasPrice.multiply(estimatedGasAmount));
    }

    @Override
    public String getFeeInBaseUnit() {
        // Unlike the other fee types, this returns the gas price alone, not the total fee.
        return CryptoWalletUtils.createStringFromBigInt(gasPrice);
    }

    @Override
    public String getGasAmount() {
        return CryptoWalletUtils.createStringFromBigInt(estimatedGasAmount);
    }

    public BigInteger getGasFeeInBigInt() {
        return this.gasPrice.multiply(this.estimatedGasAmount);
    }

    /**
     * Raises the gas price by the remotely configured offset
     */
    public void addBufferToGasPrice() {
        // The price goes through double, so values above 2^53 lose precision. With price 22 and
        // offset 0.1 the total is 24.2. Each call multiplies the current price again, so two calls
        // apply the offset twice.
        Double total = Math.round(Double.parseDouble(gasPrice.toString())) * (1 + FirebaseRemoteConfigService.getInstance().getGasLimitOffset().doubleValue());
        // toBigInteger drops the fraction, so 24.2 becomes 24.
        this.gasPrice = BigDecimal.valueOf(total).toBigInteger();
    }

    /****************************** GETTER & SETTER *********************************/

    public BigInteger getEstimatedGasAmount() {
        return estimatedGasAmount;
    }

    public BigInteger getGasPrice() {
        return gasPrice;
    }
}
