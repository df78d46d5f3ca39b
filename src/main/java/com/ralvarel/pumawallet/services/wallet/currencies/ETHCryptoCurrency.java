/*
 * Manages one Ethereum account. It takes the address and keys from WalletKeyManager and reaches
 * the network through ETHCryptoCurrencyHelper with JSON-RPC calls. Every network operation is
 * asynchronous, and its outcome arrives through the listener the caller passes in. A send chains
 * three steps: it fetches the nonce, builds and signs a raw transaction with the manager's
 * Ethereum credentials, then broadcasts the signed hex. A balance refresh updates the shared
 * balance object and publishes it on the event bus. A socket update triggers a refresh and also
 * publishes a formatted balance-change event.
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
import com.ralvarel.pumawallet.models.rpc.JSONRPCResponse;
import com.ralvarel.pumawallet.models.socket.events.TransactionUpdateSocketEvent;
import com.ralvarel.pumawallet.models.transactions.ETHTransactionStatusResponse;
import com.ralvarel.pumawallet.services.wallet.helpers.ETHCryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnCalculateGasFee;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnResponseListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnSendTransactionListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.TransactionFee;
import com.ralvarel.pumawallet.services.wallet.managers.WalletKeyManager;
import com.ralvarel.pumawallet.services.wallet.models.CryptoBalance;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.services.wallet.models.WalletTransaction;
import com.ralvarel.pumawallet.services.wallet.transactionfee.ETHTransactionFee;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoAddressValidator;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoWalletUtils;
import com.ralvarel.pumawallet.utils.AppConstants;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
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

public class ETHCryptoCurrency extends CryptoCurrency {

    /**
     * The parcel is not read; unparcelling returns a no-arg instance whose wallet, address, keys
     * and balance are all unset.
     */
    public static final Parcelable.Creator<ETHCryptoCurrency> CREATOR = new Parcelable.Creator<ETHCryptoCurrency>() {
        @Override
        public ETHCryptoCurrency createFromParcel(Parcel source) {

            return new ETHCryptoCurrency();
        }

        @Override
        public ETHCryptoCurrency[] newArray(int size) {
            return new ETHCryptoCurrency[size];
        }
    };

    /**
     * Protected, so subclasses can read the HD wallet passed to the constructor.
     */
    protected HDWallet wallet;

    /**
     * Holds the balance in the lowest denomination, recorded after each successful refresh.
     */
    private BigInteger previousBalInBigInt;
    /**
     * Static, so all instances share it, and the most recently constructed instance sets its
     * value.
     */
    private static Integer ethDecimals;
    /**
     * Stays true until the first balance response that carries a result.
     */
    private boolean firstCheck = true;

    public ETHCryptoCurrency() {
    }

    public ETHCryptoCurrency(HDWallet hdWallet, CryptoCoinInfo cryptoCoinInfo, boolean isFromInitialize) {

        super(cryptoCoinInfo);
        // A null wallet returns right after the base constructor, so no balance object or xpub is
        // set.
        if(hdWallet == null) return;

        this.wallet = hdWallet;
        if(WalletKeyManager.getInstance().getEth() != null) {

            // The manager's address is adopted only if it passes the Ethereum address check;
            // otherwise address keeps its inherited value.
            if(CryptoAddressValidator.getInstance().validEthereumBaseAddress(WalletKeyManager.getInstance()
                    .getEth().getAddress())) address = WalletKeyManager.getInstance().getEth().getAddress();

            String ethPkey = CryptoWalletUtils.bigIntToString(WalletKeyManager.getInstance().
                    getEth().getEcKeyPair().getPrivateKey(), 16);

            // restore a dropped leading zero so the key has 64 hex digits
            if(ethPkey != null && ethPkey.length() == 63) ethPkey = "0" + ethPkey;

            // The hex key is stored only if web3j accepts it as a valid private key, which is why
            // the leading zero above is restored first.
            if(WalletUtils.isValidPrivateKey(ethPkey)) privateKeyInHex = ethPkey;

            String ethPk = CryptoWalletUtils.bigIntToString(WalletKeyManager.getInstance().
                    getEth().getEcKeyPair().getPublicKey(), 16);

            // The public key is stored as base-16 text whenever the conversion gives a non-empty
            // string.
            if(!TextUtils.isEmpty(ethPk)) publicKeyInHex = ethPk;

        }

        // Writing this static value also changes it for any other instance that is already alive.
        setEthDecimals(cryptoCoinInfo.getDecimals());

        balance = new CryptoBalance(cryptoCoinInfo.getSymbol(), cryptoCoinInfo.getDecimals(), cryptoCurrencyType);
        // Unlike the address and keys, the BIP44 Ethereum xpub is set whatever key-manager state
        // exists.
        String ethXpubKey = hdWallet.getExtendedPublicKey(Purpose.BIP44, CoinType.ETHEREUM, HDVersion.XPUB);
        xPubKey = ethXpubKey;

        if(isFromInitialize) refreshBalance();
    }

    public static Integer getEthDecimals() {
        return ethDecimals;
    }

    private String getRawTxSignedHexString(RawTransaction rawTransaction) {

        // web3j's signMessage with a chain id gives an EIP-155 signature, so the provider's chain
        // id binds the transaction to that network. The output is the RLP-encoded signed
        // transaction in hex with no "0x" prefix.
        byte[] signedMessage = TransactionEncoder.signMessage(rawTransaction,
                NetworkProviderUtils.getInstance().getProviderIntValue().intValue(),
                WalletKeyManager.getInstance().getEth());

        String hexValue = Hex.toHexString(signedMessage);

        LoggerUtils.d(": Signed transaction hex value for ETH : " + hexValue);
        return hexValue;
    }

    private void sendBalanceChangeEvent(boolean isReceive, String value) {
        EventBusHelper.getInstance().publishBalanceChangeEvent(this,true,isReceive,value);
    }

    /**
     * Renders a decimal string with the default locale's format, using 6 to 8 fraction digits. For
     * example, "0.5" becomes "0.500000" and "0.123456789" rounds to "0.12345679". Empty or
     * unparsable input returns "".
     */
    public static String setUIFormattedGASPrice(@NonNull String price) {

        try {

            if(ExtensionUtils.isEmpty(price)) return "";

            Double gasPrice = Double.parseDouble(price);
            NumberFormat formatter = DecimalFormat.getInstance();
            formatter.setMinimumFractionDigits(6);
            formatter.setMaximumFractionDigits(8);
            return formatter.format(gasPrice);
        }
        catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void calculateGasFeeCost(WalletTransaction walletTransaction, OnCalculateGasFee onCalculateGasFee) {

        // Only null is checked; the transaction's contents are not read by this method.
        if(walletTransaction == null) {
            LoggerUtils.e("calculateGasFeeCost : Required param(s) not valid");
            onCalculateGasFee.onCalculateFailure("calculateGasFeeCost : Required param(s) not valid");
            return;
        }

        // Success returns two fees with the same gas limit: the node's gas price, and a fast fee
        // at twice that price. For example, 0x3b9aca00 (1,000,000,000 wei) gives 2,000,000,000 wei
        // (0x77359400) for the fast fee.
        ETHCryptoCurrencyHelper.getInstance().calculateGasFeeCost(new ResponseCallback<JSONRPCResponse>() {
            @Override
            public void onSuccess(JSONRPCResponse data) {

                if (data != null && data.getData() != null &&
                        data.getData().getResult() != null) {
                    String estimatedGasPriceHexWei = data.getData().getResult();

                    // 0x5208 = 21000, the gas limit of a plain ether transfer
                    ETHTransactionFee ethTransactionFee = new ETHTransactionFee(estimatedGasPriceHexWei,
                            WalletConfig.DEFAULT_ETH_GAS_ESTIMATES_HEX);
                    // The hex identifier is stripped before parsing because BigInteger does not
                    // accept a "0x" prefix.
                    BigInteger gasPriceBigInt = new BigInteger(CryptoWalletUtils
                            .removeHexIdentifier(estimatedGasPriceHexWei),16);
                    gasPriceBigInt = gasPriceBigInt.multiply(BigInteger
                            .valueOf(2));
                    ETHTransactionFee ethFastTransactionFee = new ETHTransactionFee(CryptoWalletUtils
                            .bigIntToString(gasPriceBigInt,16),
                            WalletConfig.DEFAULT_ETH_GAS_ESTIMATES_HEX);
                    onCalculateGasFee.onCalculateSuccess(ethTransactionFee,ethFastTransactionFee);

                } else {
                    onCalculateGasFee.onCalculateFailure("eth_gasPrice : Error : Invalid gas fee price");
                }
            }

            @Override
            public void onError(Throwable error) {
                LoggerUtils.d("eth_gasPrice : Error : " +error.getMessage());
                onCalculateGasFee.onCalculateFailure("eth_gasPrice : Error : " +error.getMessage());
            }

        });
    }

    /**
     * Reports success once the status is confirmed or rejected, meaning the transaction is no
     * longer pending. A pending or missing status, or a network error, reports failure.
     */
    public void checkActiveTransactionStatus(String txId, OnResponseListener onCheckPendingTransactionStatus) {

        ETHCryptoCurrencyHelper.getInstance().checkActiveTransactionStatus(txId, new ResponseCallback<ETHTransactionStatusResponse>() {
            @Override
            public void onSuccess(ETHTransactionStatusResponse data) {

                if(data == null || data.getData() == null ||
                        data.getData().getStatus() == null ||
                        !(data.getData().getStatus().equals(AppConstants.TRANSACTION_STATUS.CONFRIMED) ||
                                data.getData().getStatus().equals(AppConstants.TRANSACTION_STATUS.REJECTED))) {
                    onCheckPendingTransactionStatus.onFailure();
                } else {
                    onCheckPendingTransactionStatus.onSuccess();
                }
            }

            @Override
            public void onError(Throwable error) {
                LoggerUtils.e("checkETHTransactionStatus : Error : " +error.getMessage());
                onCheckPendingTransactionStatus.onFailure();
            }
        });

    }

    /**
     * The amount is in the lowest denomination (wei). Any exception is rethrown as an Error, which
     * the catch in send also intercepts.
     */
    protected RawTransaction createTransaction(BigInteger nonce, WalletTransaction walletTransaction, ETHTransactionFee ethTransactionFee) {

        try {

            BigInteger unit = walletTransaction.getAmountInLowerDenomination();

            // Builds a plain ether transfer with no data field, using the fee's gas price and gas
            // limit.
            return RawTransaction.createEtherTransaction(nonce, ethTransactionFee.getGasPrice(),
                    ethTransactionFee.getEstimatedGasAmount(), walletTransaction.getToAddress(),
                    unit);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new Error("Error creating eth transaction" + e.getMessage());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {

        // Equality rests only on symbol, so any ETHCryptoCurrency or subclass instance with the
        // same symbol counts as equal.
        if (obj instanceof ETHCryptoCurrency) {
            return ((ETHCryptoCurrency) obj).symbol.equals(symbol);
        }
        return false;
    }

    @Override
    public void refreshBalance() {

        // An empty address only logs and returns; no event is published and no callback runs.
        if(TextUtils.isEmpty(address)) {
            LoggerUtils.e("eth_getBalance : Required param(s) not valid");
            return;
        }

        ETHCryptoCurrencyHelper.getInstance().refreshBalance(address, new ResponseCallback<JSONRPCResponse>() {
            @Override
            public void onSuccess(JSONRPCResponse data) {

                if (data != null && data.getData() != null && data.getData().getResult() != null) {
                    String currentBalInHex = data.getData().getResult();
                    // The new balance is written into the shared balance object and published
                    // before the previous-balance field is updated.
                    balance.setBalanceFromHexValue(currentBalInHex);

                    sendBalanceUpdateEvent();
                    // Both branches record the current balance; the first branch also clears the
                    // flag.
                    if(firstCheck) {
                        firstCheck = false;
                        previousBalInBigInt = balance.getBigIntBalInLowerDenomination();
                    }
                    else {
                        if (balance == null) return;
                        previousBalInBigInt = balance.getBigIntBalInLowerDenomination();
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                // Errors are only logged, so the balance keeps its last value.
                LoggerUtils.d(error.getMessage());
            }

        });

    }

    @Override
    public void send(WalletTransaction walletTransaction, TransactionFee transactionFee,
                     OnSendTransactionListener onSendTransactionListener) {

        // These messages name the RPC steps that follow; the failure arrives before any network
        // call is made.
        if(walletTransaction == null || transactionFee == null) {
            LoggerUtils.e("getEthTransactionCount : Required param(s) not valid");
            onSendTransactionListener.onSendFailure("getEthGasPrice : Required param(s) not valid");
            return;
        }

        ETHCryptoCurrencyHelper.getInstance().getNonce(address, new ResponseCallback<JSONRPCResponse>() {
            @Override
            public void onSuccess(JSONRPCResponse data) {

                if (data != null && data.getData() != null && data.getData().getResult() != null) {

                    try {

                        // The nonce is the account's transaction count, which the node returns as
                        // a hex quantity.
                        BigInteger nonce = CryptoWalletUtils.hexStringToBigInt(data.getData().getResult(),16);

                        // The cast throws ClassCastException when the fee is not an
                        // ETHTransactionFee, and the catch below turns that into onSendFailure.
                        RawTransaction rawTransaction = createTransaction(nonce, walletTransaction, (ETHTransactionFee) transactionFee);
                        String hexValue = getRawTxSignedHexString(rawTransaction);

                        ETHCryptoCurrencyHelper.getInstance().send(hexValue, new ResponseCallback<JSONRPCResponse>() {
                            @Override
                            public void onSuccess(JSONRPCResponse data) {

                                if (data != null && data.getData() != null && data.getData().getResult() != null) {
                                    // The result passed to the listener is the node's return value
                                    // for the raw transaction, which is its transaction hash.
                                    onSendTransactionListener.onSendSuccess(data.getData().getResult());

                                } else {
                                    LoggerUtils.e("eth_sendRawTransaction : Error : response was empty");
                                    onSendTransactionListener.onSendFailure("eth_sendRawTransaction : Error : response was empty");
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                LoggerUtils.e("eth_sendRawTransaction : Error : " +error.getMessage());
                                onSendTransactionListener.onSendFailure(error.getMessage());
                            }
                        });
                    }
                    catch (Exception | Error e) {
                        e.printStackTrace();
                        onSendTransactionListener.onSendFailure("eth_getTransactionCount : Error : " +e.getMessage());
                    }
                } else {
                    LoggerUtils.e("eth_getTransactionCount : Error : response was empty");
                    onSendTransactionListener.onSendFailure("eth_getTransactionCount : Error : response was empty");
                }
            }

            @Override
            public void onError(Throwable error) {
                LoggerUtils.d("eth_getTransactionCount : Error : " +error.getMessage());
                onSendTransactionListener.onSendFailure("eth_getTransactionCount : Error : " +error.getMessage());
            }

        });
    }

    @Override
    public void sendBalanceUpdateEvent() {
        // The whole balance object is published, not just the change.
        EventBusHelper.getInstance().publishRefreshBalanceEvent(balance);
    }

    public void setEthDecimals(Integer ethDecimals) {
        ETHCryptoCurrency.ethDecimals = ethDecimals;
    }

    public void updateBalance(TransactionUpdateSocketEvent eventData) {

        // refreshBalance is asynchronous, so the balance read below may still hold the old value;
        // only its divisor is used here.
        refreshBalance();
        if(!TextUtils.isEmpty(eventData.getMessageType())) {
            // Any message type other than receiveFunds, compared ignoring case, is treated as a
            // send. An empty type skips the event, so only the refresh happens.
            boolean isReceive = eventData.getMessageType().equalsIgnoreCase(WebSocketEventType.receiveFunds.toString());
            // Converts the raw amount to whole units. For example, "1500000000000000000" with a
            // divisor of 10^18 gives 1.5, which is then formatted with thousand separators.
            BigDecimal value = new BigDecimal(eventData.getData().getAmount()).divide(new BigDecimal(balance.getBigIntDivisorBaseValue()));
            sendBalanceChangeEvent(isReceive, CommonUtils.getInstance().formatNumberWithThousandSeparator(value.toPlainString()));
        }
    }
}
