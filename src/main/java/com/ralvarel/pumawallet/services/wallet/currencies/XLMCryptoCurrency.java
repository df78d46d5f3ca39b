/*
 * Manages one Stellar account held by an Ed25519 private key, covering its address, balance, fee
 * quote and payment sending, with network calls made through XLMCryptoCurrencyHelper.
 * refreshBalance fetches the account. handleWalletDetailResponse then converts the native balance
 * to lower-denomination units minus one whole-unit reserve and stores the next sequence number.
 * send signs a payment with that sequence number through StellarSigner and submits it. On success
 * it advances the sequence, and after a delay it posts a PendingTxnEvent. Balance changes are
 * published through EventBusHelper.
 */
package com.ralvarel.pumawallet.services.wallet.currencies;

import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.ByteString;
import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.helpers.EventBusHelper;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.blockcypher.StellarBalance;
import com.ralvarel.pumawallet.models.blockcypher.StellarBalanceResponse;
import com.ralvarel.pumawallet.models.transactions.StellarTransactionsResponse;
import com.ralvarel.pumawallet.net.NetworkError;
import com.ralvarel.pumawallet.net.Response;
import com.ralvarel.pumawallet.services.transactions.PendingTxnEvent;
import com.ralvarel.pumawallet.services.wallet.helpers.XLMCryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnCalculateGasFee;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnResponseListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnSendTransactionListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.TransactionFee;
import com.ralvarel.pumawallet.services.wallet.managers.WalletKeyManager;
import com.ralvarel.pumawallet.services.wallet.models.CryptoBalance;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.services.wallet.models.WalletTransaction;
import com.ralvarel.pumawallet.services.wallet.transactionfee.XLMTransactionFee;
import com.ralvarel.pumawallet.utils.LoggerUtils;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.greenrobot.eventbus.EventBus;

import wallet.core.jni.CoinType;
import wallet.core.jni.HDVersion;
import wallet.core.jni.HDWallet;
import wallet.core.jni.PrivateKey;
import wallet.core.jni.Purpose;
import wallet.core.jni.StellarAddress;
import wallet.core.jni.StellarPassphrase;
import wallet.core.jni.StellarSigner;
import wallet.core.jni.proto.Stellar;

public class XLMCryptoCurrency extends CryptoCurrency {


    /**
     * Compared case-insensitively with each balance's asset type to pick the native entry.
     */
    public static final String nativeAssetType = "native";
    /**
     * Parsed into both the normal and the fastest fee, so the two quotes are always equal.
     */
    public static final String txFee = "100";
    public static final Parcelable.Creator<XLMCryptoCurrency> CREATOR = new Parcelable.Creator<XLMCryptoCurrency>() {
        @Override
        public XLMCryptoCurrency createFromParcel(Parcel in) {
            // Rebuilds from the WalletKeyManager singleton without fetching a balance, since
            // writeToParcel stores nothing.
            return new XLMCryptoCurrency(WalletKeyManager.getInstance().getXlm(),
                    WalletKeyManager.getInstance().getHdWallet(),
                    WalletConfig.Stellar.getCoin(), false);
        }

        @Override
        public XLMCryptoCurrency[] newArray(int size) {
            return new XLMCryptoCurrency[size];
        }
    };
    /**
     * Sequence number for the next payment. It stays 0 until a balance refresh succeeds, so send
     * relies on that refresh having completed first.
     */
    private long txSequenceNumber;
    private PrivateKey privateKey;
    private HDWallet wallet;

    public XLMCryptoCurrency(PrivateKey privateKey,
                             HDWallet wallet, CryptoCoinInfo cryptoCoinInfo, boolean fetchBalanceNow) {
        super(cryptoCoinInfo);

        // With a null key or wallet, address, balance and xPubKey stay unset.
        if (privateKey == null || wallet == null) return;

        this.privateKey = privateKey;
        this.wallet = wallet;
        // The account address comes straight from the key's Ed25519 public key, not from an HD
        // derivation path.
        address = new StellarAddress(privateKey.getPublicKeyEd25519()).description();
        this.balance = new CryptoBalance(cryptoCoinInfo.getSymbol(), cryptoCoinInfo.getDecimals(), cryptoCurrencyType);
        xPubKey = wallet.getExtendedPublicKey(Purpose.BIP44, CoinType.STELLAR, HDVersion.XPUB);
        if (fetchBalanceNow) {
            this.refreshBalance();
        }
    }

    private void handleWalletDetailResponse(StellarBalanceResponse response) {
        // A response without balances leaves balance and sequence number unchanged and publishes
        // no event.
        if (response == null || response.getBalances() == null) return;

        // Stays "0" when no native entry exists, and the first native entry found wins.
        String xlmBalance = "0";
        for (StellarBalance balance : response.getBalances()) {
            if (balance.getAssetType().equalsIgnoreCase(nativeAssetType)) {
                xlmBalance = balance.getBalance();
                break;
            }
        }
        // The loop variable named balance shadows the field only inside the loop, so here balance
        // is the CryptoBalance field. With divisor D, "5.5" becomes 5.5·D.
        BigInteger xlmBalanceToLowerDenomt = new BigDecimal(xlmBalance).multiply(new BigDecimal(balance.getBigIntDivisorBaseValue())).toBigInteger();
        BigInteger xlmBaseReserve = new BigInteger("1").multiply(balance.getBigIntDivisorBaseValue());
        Integer compareVal = xlmBalanceToLowerDenomt.compareTo(xlmBaseReserve);
        // compareTo returns 0 or 1 when the balance is at least one whole unit. Then one unit is
        // subtracted, so 5.5·D becomes 4.5·D, while 0.5·D is kept unchanged.
        if (compareVal == 0 || compareVal == 1) {
            xlmBalanceToLowerDenomt = xlmBalanceToLowerDenomt.subtract(xlmBaseReserve);
        }
        balance.setBalanceFromBigInt(xlmBalanceToLowerDenomt);
        // Stores the account's current sequence plus one. A non-numeric sequence throws
        // NumberFormatException inside the callback.
        txSequenceNumber = Long.parseLong(response.getSequence()) + 1;
        sendBalanceUpdateEvent();
    }

    private void sendTxnHistoryUpdationEvent() {
        // The no-argument Handler binds to the calling thread's Looper. The event is posted after
        // 10000 ms, giving the network time to record the payment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new PendingTxnEvent());
            }
        }, 10000);

    }

    private boolean validTransactionParam(WalletTransaction mWalletTransaction) {
        // True only for a non-null transaction whose address and amount pass
        // addressAndAmountValid.
        return !(mWalletTransaction == null || !mWalletTransaction.addressAndAmountValid());
    }

    @Override
    public void calculateGasFeeCost(WalletTransaction mWalletTransaction, OnCalculateGasFee mOnCalculateGasFee) {
        // From-address and lower-cased symbol are written before validation, so the check sees
        // them. This also means a null transaction fails here rather than in the validity check.
        mWalletTransaction.setFromAddress(address);
        mWalletTransaction.setSymbol(symbol.toLowerCase());
        if (!validTransactionParam(mWalletTransaction)) {
            LoggerUtils.e("calculateGasFeeCost : Required param(s) not valid");
            mOnCalculateGasFee.onCalculateFailure("calculateGasFeeCost : Required param(s) not valid for");
            return;
        }

        // Reports the fixed fee once as non-fastest and once as fastest, with no network call.
        mOnCalculateGasFee.onCalculateSuccess(new XLMTransactionFee(new BigInteger(txFee), false),
                new XLMTransactionFee(new BigInteger(txFee), true));
    }

    public void checkActiveTransactionStatus(String txnHash, OnResponseListener onCheckPendingTransactionStatus) {
        XLMCryptoCurrencyHelper.getInstance().checkActiveTransactionStatus(txnHash, new ResponseCallback<Response>() {
            @Override
            public void onError(Throwable error) {
                LoggerUtils.e("checkBTCTransactionStatus : Error : " + error.getMessage());
                onCheckPendingTransactionStatus.onFailure();
            }

            @Override
            public void onSuccess(Response data) {
                if (data == null || !data.isSuccessful()) {
                    onCheckPendingTransactionStatus.onFailure();
                } else {
                    onCheckPendingTransactionStatus.onSuccess();
                    // A confirmed transaction also triggers a balance refresh, which reloads the
                    // sequence number.
                    refreshBalance();
                }
            }
        });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void refreshBalance() {
        XLMCryptoCurrencyHelper.getInstance().refreshBalance(address, new ResponseCallback<StellarBalanceResponse>() {
            @Override
            public void onError(Throwable error) {
                LoggerUtils.d("refreshBalance" + error.getMessage());
                NetworkError mNetworkError = new NetworkError(error);
                // An unfunded account gives a not-found error whose type matches Horizon's
                // not_found error. That case is reported as a zero balance. Every other error is
                // only logged.
                if (mNetworkError.isNotFound() &&
                        mNetworkError.getErrorType().equalsIgnoreCase("https://stellar.org/horizon-errors/not_found")) {
                    balance.setBalanceFromBigInt(new BigInteger("0"));
                    sendBalanceUpdateEvent();
                }
            }

            @Override
            public void onSuccess(StellarBalanceResponse data) {
                handleWalletDetailResponse(data);
            }
        });
    }

    @Override
    public void send(WalletTransaction pendingTransaction, TransactionFee transactionFee,
                     OnSendTransactionListener onSendTransactionListener) {
        // The fee must be an XLMTransactionFee, or the cast throws ClassCastException. intValue
        // keeps only the low 32 bits.
        int fee = ((XLMTransactionFee) transactionFee).getFeeInBigInt().intValue();

        // Same check as validTransactionParam, applied inline.
        if (!(pendingTransaction == null || !pendingTransaction.addressAndAmountValid())) {
            // Amount is sent in lower-denomination units as a long, with the stored sequence
            // number and the public-network passphrase. The private key bytes are copied into the
            // protobuf.
            Stellar.SigningInput mSigningInput = Stellar.SigningInput.newBuilder()
                    .setAccount(pendingTransaction.getFromAddress())
                    .setAmount(pendingTransaction.getAmountInLowerDenomination().longValue())
                    .setDestination(pendingTransaction.getToAddress())
                    .setFee(fee)
                    .setSequence(txSequenceNumber)
                    .setPassphrase(StellarPassphrase.STELLAR.toString())
                    .setOperationType(pendingTransaction.getOperationType())
                    .setPrivateKey(ByteString.copyFrom(privateKey.data()))
                    .build();
            final Stellar.SigningOutput mSigningOutput = StellarSigner.sign(mSigningInput);
            // The signer's signature field is what gets submitted through the helper.
            XLMCryptoCurrencyHelper.getInstance().send(mSigningOutput.getSignature(), new ResponseCallback<StellarTransactionsResponse>() {
                @Override
                public void onError(Throwable error) {
                    onSendTransactionListener.onSendFailure("sendBlockcypherTx : for " + getSymbol() + error.getMessage());
                    LoggerUtils.e("sendXLMTx : for " + getSymbol() + error.getMessage());
                }

                @Override
                public void onSuccess(StellarTransactionsResponse data) {
                    if (data.getHash() != null) {
                        // Advancing the sequence locally lets a second payment go out before the
                        // next refresh.
                        txSequenceNumber++;
                        onSendTransactionListener.onSendSuccess(data.getHash());
                    } else {
                        onSendTransactionListener.onSendFailure("sendXLMTx : Error : Something went wrong! for" + getSymbol());
                        LoggerUtils.e("sendXLMTx : Error : Something went wrong! for " + getSymbol());
                    }
                    // Runs whether or not a hash came back, so history is refreshed after every
                    // response that reaches onSuccess.
                    sendTxnHistoryUpdationEvent();
                }
            });
        } else {
            LoggerUtils.e("send : Required param(s) not valid!");
            onSendTransactionListener.onSendFailure("send : Required param(s) not valid!");
        }
    }

    @Override
    public void sendBalanceUpdateEvent() {
        // Publishes the current CryptoBalance so listeners can refresh the displayed amount.
        EventBusHelper.getInstance().publishRefreshBalanceEvent(balance);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

}
