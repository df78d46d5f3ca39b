/*
 * Implements a BNB Smart Chain currency that reuses the wallet's Ethereum key pair for its
 * address, private key and public key, and keeps a balance filled from node queries made through
 * BSCCryptoCurrencyHelper. refreshBalance fetches the balance as hex, stores it in the shared
 * balance object and publishes a refresh event. send chains three steps: fetch the nonce, build
 * and sign a raw transfer with the helper's chain ID, then broadcast it, with each failure
 * reported through the listener. calculateGasFeeCost offers a standard fee at the node's gas price
 * and a fast fee at twice that price. The Parcelable methods write no state.
 */
package com.ralvarel.pumawallet.services.wallet.currencies;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.enums.WebSocketEventType;
import com.ralvarel.pumawallet.helpers.EventBusHelper;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.rpc.JSONRPCData;
import com.ralvarel.pumawallet.models.socket.events.TransactionUpdateSocketEvent;
import com.ralvarel.pumawallet.services.wallet.helpers.BSCCryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnCalculateGasFee;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnSendTransactionListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.TransactionFee;
import com.ralvarel.pumawallet.services.wallet.managers.WalletKeyManager;
import com.ralvarel.pumawallet.services.wallet.models.CryptoBalance;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.services.wallet.models.WalletTransaction;
import com.ralvarel.pumawallet.services.wallet.transactionfee.ETHTransactionFee;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoAddressValidator;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoWalletUtils;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.bouncycastle.util.encoders.Hex;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.TransactionEncoder;
import org.web3j.crypto.WalletUtils;

import wallet.core.jni.CoinType;
import wallet.core.jni.HDVersion;
import wallet.core.jni.HDWallet;
import wallet.core.jni.Purpose;

/**
 * Each instance works with the Ethereum credentials held by WalletKeyManager rather than keys
 * derived from its own HD wallet.
 */
public class BNBSmartChainCurrency extends CryptoCurrency {
    /**
     * Static, so every instance shares one value, and the most recently constructed instance with
     * a non-null wallet sets it.
     */
    private static Integer bnbDecimals; // Decimal count of BNB
    protected HDWallet wallet;

    /**
     * Cleared after the first balance response that carries a result.
     */
    private boolean firstCheck = true;

    /**
     * Leaves wallet, address, keys and balance unset; the Parcelable CREATOR builds instances
     * through this constructor.
     */
    public BNBSmartChainCurrency() {
    }

    public BNBSmartChainCurrency(HDWallet wallet, CryptoCoinInfo cryptoCoinInfo, boolean isFirstEthCurrency) {
        super(cryptoCoinInfo);

        // A null wallet returns right after the superclass setup, so address, keys, balance and
        // xPubKey all stay unset and refreshBalance will later bail out on the empty address.
        if (wallet == null)
            return;

        this.wallet = wallet;

        // Address and keys are copied only when Ethereum credentials exist; otherwise the balance
        // and xPubKey below are still built.
        if (WalletKeyManager.getInstance().getEth() != null) {
            // An address that fails Ethereum-format validation is not stored, which later stops
            // refreshBalance and leaves send with no address to query.
            if (CryptoAddressValidator.getInstance().validEthereumBaseAddress(WalletKeyManager.getInstance().getEth().getAddress())) {
                this.address = WalletKeyManager.getInstance().getEth().getAddress();
            }

            // Converting the key BigInteger to hex drops leading zeros, so a key whose top nibble
            // is zero comes out as 63 digits.
            String prvKey = CryptoWalletUtils.bigIntToString(WalletKeyManager.getInstance().getEth().getEcKeyPair().getPrivateKey(), 16);
            // One leading zero restores the 64-digit form; validation below decides whether the
            // result is kept.
            if (prvKey.length() == 63) {
                prvKey = "0" + prvKey;
            }
            if (WalletUtils.isValidPrivateKey(prvKey)) {
                this.privateKeyInHex = prvKey;
            }

            // The public key is stored without any padding.
            String publicKey = CryptoWalletUtils.bigIntToString(
                    WalletKeyManager.getInstance().getEth().getEcKeyPair().getPublicKey(), 16);
            if (!TextUtils.isEmpty(publicKey)) {
                this.publicKeyInHex = publicKey;
            }
        }

        // Writes the shared static decimals, affecting getBNBDecimals for every instance.
        this.setBNBDecimals(cryptoCoinInfo.getDecimals());
        this.balance = new CryptoBalance(cryptoCoinInfo.getSymbol(), cryptoCoinInfo.getDecimals(), this.cryptoCurrencyType);
        // The extended public key comes from the HD wallet along the BIP44 path for the Binance
        // coin type, not from the Ethereum credentials used above.
        this.xPubKey = wallet.getExtendedPublicKey(Purpose.BIP44,CoinType.BINANCE, HDVersion.XPUB);

        // Only the instance built with this flag set fetches its balance at construction; the
        // others wait for a later refreshBalance call.
        if (isFirstEthCurrency) {
            refreshBalance();
        }
    }

    /**
     * Returns null until a constructor with a non-null wallet has run.
     */
    public static Integer getBNBDecimals() {
        return bnbDecimals;
    }

    /**
     * Retrieve raw transaction in signed hex string
     *
     * @param rawTransaction RawTransaction
     */
    private String getRawTxSignedHexString(RawTransaction rawTransaction) {
        // Signs with the helper's chain ID so the signature is bound to that chain, and
        // hex-encodes the bytes without a "0x" prefix.
        String signedHex = Hex.toHexString(TransactionEncoder.signMessage(
                rawTransaction,
                BSCCryptoCurrencyHelper.getInstance().getChainID(),
                WalletKeyManager.getInstance().getEth()));

        LoggerUtils.d(": Signed transaction hex value for ETH : " + signedHex);
        return signedHex;
    }

    /**
     * The second argument is always true here; the amount is the already formatted display string.
     */
    private void sendBalanceChangeEvent(final boolean isIncoming, final String amount) {
        // send event to update wallet balance overview
        EventBusHelper.getInstance().publishBalanceChangeEvent(this, true, isIncoming, amount);
    }

    /**
     * Parses the string as a double and formats it in the default locale with six to eight
     * fraction digits, so "21" becomes "21.000000" in an English locale; an empty or unparseable
     * input returns "" instead of throwing.
     */
    public static String setUIFormattedGASPrice(@NonNull String gasPriceWeiString) {
        try {
            if (ExtensionUtils.isEmpty(gasPriceWeiString)) {
                return "";
            }
            Double gwei = Double.parseDouble(gasPriceWeiString);

            NumberFormat format = DecimalFormat.getInstance();
            format.setMinimumFractionDigits(6);
            format.setMaximumFractionDigits(8);

            return format.format(gwei);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Retrieve GAS fee at this point of time from the nodes,
     * and build the standard and fast fee options
     */
    @Override
    public void calculateGasFeeCost(WalletTransaction walletTransaction, OnCalculateGasFee callback) {

        // The callback must be non-null, since it receives this failure too.
        if (walletTransaction == null) {
            LoggerUtils.e("calculateGasFeeCost : Required param(s) not valid");
            callback.onCalculateFailure("calculateGasFeeCost : Required param(s) not valid");
            return;
        }

        // Asks the node for its current gas price; the result arrives asynchronously through the
        // callback.
        BSCCryptoCurrencyHelper.getInstance().calculateGasFeeCost(new ResponseCallback<JSONRPCData>() {
            @Override
            public void onSuccess(JSONRPCData gasFeeJsonResponse) {
                if (gasFeeJsonResponse != null && gasFeeJsonResponse.getResult() != null) {
                    String gasFeeCostResult = gasFeeJsonResponse.getResult();
                    String gasLimitHex = WalletConfig.DEFAULT_ETH_GAS_ESTIMATES_HEX; // fixed gas limit of a plain transfer

                    // standard gas price
                    ETHTransactionFee ethTransactionFee =
                            new ETHTransactionFee(gasFeeCostResult, gasLimitHex);

                    // fast gas price
                    BigInteger gasFeeBigInt = new BigInteger(
                            CryptoWalletUtils.removeHexIdentifier(gasFeeCostResult), 16)
                            .multiply(BigInteger.valueOf(2));
                    // The fast price is the hex gas price doubled: 0x12a05f200 (5,000,000,000 wei)
                    // becomes 10,000,000,000 wei, written as hex 2540be400; both options share the
                    // same gas limit.
                    ETHTransactionFee ethFastTransactionFee =
                            new ETHTransactionFee(
                                    CryptoWalletUtils.bigIntToString(gasFeeBigInt, 16), gasLimitHex);

                    // send back the standard & fast gas price
                    callback.onCalculateSuccess(ethTransactionFee, ethFastTransactionFee);

                } else {
                    // Reached when the response or its result is null.
                    callback.onCalculateFailure("eth_gasPrice : Error : " + "Invalid gas fee price");
                }
            }

            @Override
            public void onError(Throwable error) {
                LoggerUtils.d("eth_gasPrice : Error : " + error.getMessage());
                callback.onCalculateFailure("eth_gasPrice : Error : " + error.getMessage());
            }
        });
    }

    /**
     * Create a raw transaction object to be signed
     *
     * @param nonce            BigInteger - It is the offset value of the number of transactions executed by the source user.
     * @param walletTransaction WalletTransaction
     * @param estimatedTxnFee  ETHTransactionFee - used gas amount
     * @return RawTransaction
     */
    protected RawTransaction createTransaction(BigInteger nonce,
                                               WalletTransaction walletTransaction,
                                               ETHTransactionFee estimatedTxnFee) {
        // Any failure is rethrown as an Error, which send catches alongside exceptions.
        try {

            BigInteger amountInWei = walletTransaction.getAmountInLowerDenomination();

            // A plain value transfer with no contract data, priced by the fee's gas price and gas
            // amount.
            return RawTransaction.createEtherTransaction(
                    nonce,
                    estimatedTxnFee.getGasPrice(),
                    estimatedTxnFee.getEstimatedGasAmount(),
                    walletTransaction.getToAddress(),
                    amountInWei);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Error("Error creating eth transaction" + e.getMessage());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on the symbol, so two instances with the same symbol but different
        // addresses count as equal.
        if (obj instanceof BNBSmartChainCurrency) {
            return ((BNBSmartChainCurrency) obj).symbol.equals(symbol);
        }
        return false;
    }

    /**
     * Retrieve BNB balance at this point of time from the nodes
     */
    @Override
    public void refreshBalance() {
        // An empty address ends the refresh with only a log entry and no callback or event.
        if (TextUtils.isEmpty(address)) {
            LoggerUtils.e("eth_getBalance : Required param(s) not valid");
            return;
        }

        BSCCryptoCurrencyHelper.getInstance().refreshBalance(address, new ResponseCallback<JSONRPCData>() {
            @Override
            public void onSuccess(JSONRPCData balanceJsonResponse) {
                if (balanceJsonResponse != null && balanceJsonResponse.getResult() != null) {
                    // The node returns the balance as a hex string, converted by the balance
                    // object.
                    balance.setBalanceFromHexValue(balanceJsonResponse.getResult());
                    // Listeners are notified only after the balance value has been replaced.
                    sendBalanceUpdateEvent();
                    if (firstCheck)
                        firstCheck = false;
                }
            }

            @Override
            public void onError(Throwable error) {
                // On error the previous balance stays in place and no event is published.
                LoggerUtils.d(error.getMessage());
            }
        });
    }

    @Override
    public void send(WalletTransaction walletTransaction, TransactionFee transactionFee, OnSendTransactionListener callback) {
        // Null inputs fail at once through the listener, so callback must not be null.
        if (walletTransaction == null || transactionFee == null) {
            LoggerUtils.e("getEthTransactionCount : Required param(s) not valid");
            callback.onSendFailure("getEthGasPrice : Required param(s) not valid");
            return;
        }

        // The nonce is the address's transaction count, which orders this transfer after the ones
        // already sent.
        BSCCryptoCurrencyHelper.getInstance().getNonce(address, new ResponseCallback<JSONRPCData>() {
            @Override
            public void onSuccess(JSONRPCData nonceJsonResponse) {
                if (nonceJsonResponse != null && nonceJsonResponse.getResult() != null) {
                    try {
                        BigInteger nonceBigInt =
                                CryptoWalletUtils.hexStringToBigInt(nonceJsonResponse.getResult(), 16);

                        // transactionFee must be an ETHTransactionFee; any other type throws a
                        // ClassCastException that the catch below turns into a send failure.
                        RawTransaction rawTx = createTransaction(
                                nonceBigInt, walletTransaction, (ETHTransactionFee) transactionFee);

                        String signedHex = getRawTxSignedHexString(rawTx);

                        BSCCryptoCurrencyHelper.getInstance().send(signedHex, new ResponseCallback<JSONRPCData>() {
                            @Override
                            public void onSuccess(JSONRPCData sendJsonResponse) {
                                if (sendJsonResponse != null && sendJsonResponse.getResult() != null) {
                                    // The result passed on is the value the node returns for the
                                    // broadcast raw transaction.
                                    callback.onSendSuccess(sendJsonResponse.getResult());
                                } else {
                                    LoggerUtils.e("eth_sendRawTransaction : Error : " + "response was empty");
                                    callback.onSendFailure("eth_sendRawTransaction : Error : " + "response was empty");
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                LoggerUtils.e("eth_sendRawTransaction : Error : " + error.getMessage());
                                // Unlike the other failure paths, this passes the bare error
                                // message with no method prefix.
                                callback.onSendFailure(error.getMessage());
                            }
                        });
                    } catch (Exception | Error ex) {
                        // Catching Error as well covers the Error rethrown by createTransaction.
                        ex.printStackTrace();
                        callback.onSendFailure("eth_getTransactionCount : Error : " + ex.getMessage());
                    }
                } else {
                    LoggerUtils.e("eth_getTransactionCount : Error : " + "response was empty");
                    callback.onSendFailure("eth_getTransactionCount : Error : " + "response was empty");
                }
            }

            @Override
            public void onError(Throwable error) {
                LoggerUtils.d("eth_getTransactionCount : Error : " + error.getMessage());
                callback.onSendFailure("eth_getTransactionCount : Error : " + error.getMessage());
            }
        });
    }

    /**
     * Nothing is written, and CREATOR rebuilds an instance with no wallet, address or balance.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    @Override
    public void sendBalanceUpdateEvent() {
        // notify listeners of the refreshed balance
        EventBusHelper.getInstance().publishRefreshBalanceEvent(this.balance);
    }

    public void setBNBDecimals(Integer bnbDecimals) {
        BNBSmartChainCurrency.bnbDecimals = bnbDecimals;
    }

    /**
     * The refresh runs asynchronously, so the change event below is published from the socket data
     * without waiting for the new balance.
     */
    public void updateBalance(TransactionUpdateSocketEvent eventTransactionUpdate) {
        refreshBalance();

        // A missing message type triggers only the refresh, with no change event.
        if (!TextUtils.isEmpty(eventTransactionUpdate.getMessageType())) {
            // Only the receiveFunds type counts as incoming; every other type is reported as
            // outgoing.
            boolean isIncoming =
                    eventTransactionUpdate.getMessageType().equalsIgnoreCase(WebSocketEventType.receiveFunds.toString());
            // The raw amount is divided by the balance's base divisor and rounded down. For
            // example, 1500000000000000001 with a divisor of 10^18 gives 1.500000000000000001;
            // digits beyond the divisor's scale are cut off rather than rounded up.
            BigDecimal divisor = new BigDecimal(this.balance.getBigIntDivisorBaseValue());
            BigDecimal txAmount = (new BigDecimal(eventTransactionUpdate.getData().getAmount()))
                    .divide(divisor, divisor.precision() - 1, RoundingMode.FLOOR);
            // The floored amount is formatted with thousand separators before it goes out in the
            // change event.
            sendBalanceChangeEvent(isIncoming, CommonUtils.getInstance().formatNumberWithThousandSeparator(txAmount.toPlainString()));
        }
    }

    public static final Parcelable.Creator<BNBSmartChainCurrency> CREATOR = new Parcelable.Creator<BNBSmartChainCurrency>() {
        @Override
        public BNBSmartChainCurrency createFromParcel(Parcel in) {
            // Reads nothing from the parcel and returns an empty instance built by the no-argument
            // constructor.
            return new BNBSmartChainCurrency();
        }

        @Override
        public BNBSmartChainCurrency[] newArray(int size) {
            // A negative size becomes zero, so this never throws NegativeArraySizeException.
            return new BNBSmartChainCurrency[Math.max(size, 0)];
        }
    };
}
