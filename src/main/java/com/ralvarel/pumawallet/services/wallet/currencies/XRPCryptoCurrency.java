/*
 * Keeps one XRP account built from an HD wallet and handles its balance, fees, sending and status
 * checks. The constructor derives the signing key, address and extended public key, and it can
 * start a balance refresh. Each refresh stores the balance minus a 20-unit reserve, caches the
 * account sequence number, and publishes the balance through EventBusHelper. A send reads that
 * cached sequence, so a refresh should come first; until one succeeds the sequence is 0. A send
 * signs the payment locally, submits it through XRPCryptoCurrencyHelper, advances the sequence on
 * a returned hash and posts a PendingTxnEvent ten seconds later.
 */
package com.ralvarel.pumawallet.services.wallet.currencies;

import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.helpers.EventBusHelper;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.blockcypher.RippleBalanceResponse;
import com.ralvarel.pumawallet.models.transactions.RippleTransactionsResponse;
import com.ralvarel.pumawallet.net.Response;
import com.ralvarel.pumawallet.services.transactions.PendingTxnEvent;
import com.ralvarel.pumawallet.services.wallet.helpers.XRPCryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnCalculateGasFee;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnResponseListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnSendTransactionListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.TransactionFee;
import com.ralvarel.pumawallet.services.wallet.managers.WalletKeyManager;
import com.ralvarel.pumawallet.services.wallet.models.CryptoBalance;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.services.wallet.models.WalletTransaction;
import com.ralvarel.pumawallet.services.wallet.transactionfee.XRPTransactionFee;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoWalletUtils;
import com.ralvarel.pumawallet.utils.AppConstants;
import com.ralvarel.pumawallet.utils.LoggerUtils;

import java.math.BigInteger;

import org.bouncycastle.util.encoders.Hex;
import org.greenrobot.eventbus.EventBus;

import wallet.core.jni.CoinType;
import wallet.core.jni.HDVersion;
import wallet.core.jni.HDWallet;
import wallet.core.jni.PrivateKey;
import wallet.core.jni.PublicKey;
import wallet.core.jni.Purpose;
import wallet.core.jni.RippleAddress;
import wallet.core.jni.RippleSigner;
import wallet.core.jni.proto.Ripple;

public class XRPCryptoCurrency extends CryptoCurrency {
    /**
     * Fixed fee as a decimal string; calculateGasFeeCost parses it into both fee options, and send
     * passes the chosen one to setFee.
     */
    public static final String txFee = "5000";
    /**
     * Result code that checkActiveTransactionStatus compares, ignoring case, to mark a transaction
     * as succeeded.
     */
    private final String pendingTxnSuccessMsg = "tesSUCCESS";
    public static final Parcelable.Creator<XRPCryptoCurrency> CREATOR = new Parcelable.Creator<XRPCryptoCurrency>() {
        @Override
        public XRPCryptoCurrency createFromParcel(Parcel in) {

            // Reads nothing from the parcel: it rebuilds the object from the WalletKeyManager
            // singleton, with update false so that no network refresh starts.
            return new XRPCryptoCurrency(WalletKeyManager.getInstance().getXrp(),
                    WalletKeyManager.getInstance().getHdWallet(),
                    WalletConfig.Ripple.getCoin(), false);
        }

        @Override
        public XRPCryptoCurrency[] newArray(int size) {
            return new XRPCryptoCurrency[size];
        }
    };
    /**
     * Account sequence from the last parsed balance response, plus one for each submitted
     * transaction that returned a hash.
     */
    private int txSequenceNumber;
    private PrivateKey privateKey;
    private HDWallet wallet;
    private PublicKey publicKey;

    public XRPCryptoCurrency(final PrivateKey xrpPrivateKey, final HDWallet hdWallet, final CryptoCoinInfo cryptoCoinInfo, final boolean update) {
        super(cryptoCoinInfo);
        // If either key source is null, no key, address, extended key or balance is set here.
        if (xrpPrivateKey != null && hdWallet != null) {

            // The signing key comes from hdWallet, while the address below is derived from the
            // compressed secp256k1 public key of xrpPrivateKey.
            this.privateKey = hdWallet.getKeyForCoin(CoinType.XRP);
            this.wallet = hdWallet;
            publicKey = xrpPrivateKey.getPublicKeySecp256k1(true);
            this.address = new RippleAddress(publicKey).description();
            this.xPubKey = hdWallet.getExtendedPublicKey(Purpose.BIP44, CoinType.XRP,
                    HDVersion.XPUB);
            this.balance = new CryptoBalance(cryptoCoinInfo.getSymbol(), cryptoCoinInfo.getDecimals(),
                    this.cryptoCurrencyType);
            // The refresh runs asynchronously, so the balance and sequence are not ready when the
            // constructor returns.
            if (update) {
                refreshBalance();
            }
        }
    }

    @Override
    public void refreshBalance() {
        // Results go to handleWalletDetailResponse; errors are only logged, so no balance event is
        // published for them.
        XRPCryptoCurrencyHelper.getInstance().refreshBalance(address, new ResponseCallback<RippleBalanceResponse>() {
            @Override
            public void onSuccess(RippleBalanceResponse response) {
                handleWalletDetailResponse(response);
            }

            @Override
            public void onError(final Throwable error) {
                LoggerUtils.d("refreshBalance===== : " + "Response" + " : " + error.getMessage());

            }
        });

    }

    private void handleWalletDetailResponse(final RippleBalanceResponse walletBalanceResponse) {

        try {
            // An account-not-found code gives a zero balance, keeps the cached sequence and still
            // publishes the event.
            if (walletBalanceResponse.getResult() != null && walletBalanceResponse.getResult().getErrorCode() == AppConstants.RIPPLE_ACCOUNT_NOT_FOUND_ERROR_CODE) {
                balance.setBalanceFromBigInt(new BigInteger("0"));
            } else if (walletBalanceResponse.getResult() != null) {
                String amount = walletBalanceResponse.getResult().getRippleBalanceAccountData().getBalance();
                // The reserve is 20 whole units in the lowest denomination; if the divisor is
                // 1,000,000 it is 20,000,000.
                BigInteger reserveAmount = new BigInteger("20").multiply(
                        balance.getBigIntDivisorBaseValue());
                BigInteger balanceAfterReserveAmt = new BigInteger(amount);
                Integer amtResult = balanceAfterReserveAmt.compareTo(reserveAmount);

                // BigInteger.compareTo returns -1, 0 or 1, so this is amount >= reserve; with a
                // 20,000,000 reserve, 25,000,000 becomes 5,000,000, while 15,000,000 is kept as
                // is.
                if (amtResult == 0 || amtResult == 1) {
                    balanceAfterReserveAmt = balanceAfterReserveAmt.subtract(reserveAmount);
                }

                balance.setBalanceFromBigInt(balanceAfterReserveAmt);
                // A malformed amount or sequence throws NumberFormatException, which skips the
                // event below; if only the sequence fails, the balance has already changed.
                txSequenceNumber = Integer.parseInt(walletBalanceResponse.getResult().getRippleBalanceAccountData().getSequence());
            }
            // Also runs when the result is null, and then it republishes the unchanged balance.
            sendBalanceUpdateEvent();
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
    }

    private void sendTxnHistoryUpdationEvent() {

        // A Handler with no arguments binds to the calling thread's Looper, so this must run on a
        // thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new PendingTxnEvent());
            }
        }, 10 * 1000);

    }

    @Override
    public void calculateGasFeeCost(final WalletTransaction walletTransaction, final OnCalculateGasFee onCalculateGasFee) {
        // The symbol is set before validation, so it changes even when validation fails.
        walletTransaction.setSymbol(this.symbol.toLowerCase());
        if (!validTransactionParam(walletTransaction)) {
            LoggerUtils.e("calculateGasFeeCost : Required param(s) not valid");
            onCalculateGasFee.onCalculateFailure("calculateGasFeeCost : Required param(s) not valid for");
            return;
        }
        // Both options carry the same fee and differ only in the boolean flag.
        XRPTransactionFee xrpTransactionFeeMax = new XRPTransactionFee(new BigInteger(txFee), false);
        XRPTransactionFee xrpTransactionFeeMin = new XRPTransactionFee(new BigInteger(txFee), true);

        onCalculateGasFee.onCalculateSuccess(xrpTransactionFeeMax, xrpTransactionFeeMin);
    }

    @Override
    public void send(final WalletTransaction walletTransaction, final TransactionFee transactionFee, final OnSendTransactionListener onSendTransactionListener) {
        // transactionFee must be an XRPTransactionFee, such as one from calculateGasFeeCost; the
        // cast runs before walletTransaction is checked.
        int feeCost = ((XRPTransactionFee) transactionFee).getFeeInBigInt().intValue();
        if (walletTransaction == null || !walletTransaction.addressAndAmountValid()) {
            LoggerUtils.e("send : Required param(s) not valid!");
            onSendTransactionListener.onSendFailure("send : Required param(s) not valid!");
            return;
        }
        // The amount goes in as a long of drops; the sequence is the one cached by the last
        // balance refresh and advanced after each successful send.
        Ripple.SigningInput input = Ripple.SigningInput.newBuilder()
                .setAccount(walletTransaction.getFromAddress())
                .setAmount(walletTransaction.getAmountInLowerDenomination().longValue())
                .setDestination(walletTransaction.getToAddress())
                .setFee(feeCost)
                .setSequence(txSequenceNumber)
                .setPrivateKey(ByteString.copyFrom(this.privateKey.data()))
                .build();

        // Signing happens on the device; only the hex of the encoded signed transaction, without
        // its hex identifier, is sent to the helper.
        Ripple.SigningOutput output = RippleSigner.sign(input);
        ByteString encoded = output.getEncoded();
        String encodedData = Hex.toHexString(encoded.toByteArray());
        XRPCryptoCurrencyHelper.getInstance().send(CryptoWalletUtils.removeHexIdentifier(encodedData), new ResponseCallback<RippleTransactionsResponse>() {
            @Override
            public void onSuccess(final RippleTransactionsResponse transactionsResponse) {

                // Only a non-empty transaction hash counts as success; it moves the sequence on,
                // so the next send uses the next number.
                if (transactionsResponse.getResult() != null && transactionsResponse.getResult().getTxJson() != null && !TextUtils.isEmpty(transactionsResponse.getResult().getTxJson().getHash())) {
                    txSequenceNumber++;
                    onSendTransactionListener.onSendSuccess(transactionsResponse.getResult().getTxJson().getHash());
                } else {
                    onSendTransactionListener.onSendFailure("sendBlockcypherTx : Error : Result is null");
                    LoggerUtils.e("sendBlockcypherTx : Error : Something went wrong! for " + getSymbol());
                }
                // Runs after a successful call whether or not a hash came back, but not in
                // onError.
                sendTxnHistoryUpdationEvent();
            }

            @Override
            public void onError(final Throwable error) {
                onSendTransactionListener.onSendFailure("sendBlockcypherTx : for " + getSymbol() + error.getMessage());
                LoggerUtils.e("sendBlockcypherTx : for " + getSymbol() + error.getMessage());

            }
        });

    }

    /**
     * Succeeds only when the reported result equals tesSUCCESS, and then it also starts a balance
     * refresh; any other result or an error calls onFailure.
     */
    public void checkActiveTransactionStatus(final String txnHash, final OnResponseListener onCheckPendingTransactionStatus) {
        XRPCryptoCurrencyHelper.getInstance().checkTransactionStatus(txnHash, new ResponseCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (response != null && response.getPendingRippleTxnResponse().getPendingRippleMetaTxnResponse().getTransactionResult() != null && response.getPendingRippleTxnResponse().getPendingRippleMetaTxnResponse().getTransactionResult().equalsIgnoreCase(pendingTxnSuccessMsg)) {
                    onCheckPendingTransactionStatus.onSuccess();
                    refreshBalance();
                } else {
                    onCheckPendingTransactionStatus.onFailure();
                }
            }

            @Override
            public void onError(Throwable error) {
                LoggerUtils.e("checkBTCTransactionStatus : " + "Error" + " : " + error.getMessage());
                onCheckPendingTransactionStatus.onFailure();
            }
        });
    }

    /**
     * A null transaction or one with invalid addresses or amount gives false.
     */
    private boolean validTransactionParam(final WalletTransaction walletTransaction) {
        if (walletTransaction == null) {
            return false;
        }
        return walletTransaction.addressAndAmountValid();
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

    }

    @Override
    public void sendBalanceUpdateEvent() {
        // Publishes the shared balance object that handleWalletDetailResponse updates.
        EventBusHelper.getInstance().publishRefreshBalanceEvent(this.balance);
    }
}
