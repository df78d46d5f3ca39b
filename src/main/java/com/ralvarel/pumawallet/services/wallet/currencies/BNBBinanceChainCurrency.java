/*
 * Handles native BNB on Binance Chain. The constructor derives the address and extended public key
 * from the HD wallet. refreshBalance fetches the account from BinanceChainHelper and caches it,
 * and that cached account number and sequence are what getTransactionHex needs to sign a send. A
 * send therefore fails until a refresh has succeeded or has hit a 404. The fee comes from the
 * helper as a single value. The Parcelable part writes nothing and recreates an empty instance, so
 * no state survives parcelling.
 */
package com.ralvarel.pumawallet.services.wallet.currencies;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.helpers.EventBusHelper;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.api.responses.binanceChain.BinanceChainAccount;
import com.ralvarel.pumawallet.models.api.responses.binanceChain.BinanceChainBalance;
import com.ralvarel.pumawallet.models.api.responses.binanceChain.BinanceChainBroadcastResponse;
import com.ralvarel.pumawallet.services.wallet.helpers.BinanceChainHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnCalculateGasFee;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnSendTransactionListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.TransactionFee;
import com.ralvarel.pumawallet.services.wallet.models.CryptoBalance;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.services.wallet.models.WalletTransaction;
import com.ralvarel.pumawallet.utils.ByteConverter;
import com.ralvarel.pumawallet.utils.LoggerUtils;

import java.math.BigDecimal;
import java.math.BigInteger;

import retrofit2.HttpException;

import wallet.core.jni.BinanceSigner;
import wallet.core.jni.CoinType;
import wallet.core.jni.CosmosAddress;
import wallet.core.jni.HDVersion;
import wallet.core.jni.HDWallet;
import wallet.core.jni.PrivateKey;
import wallet.core.jni.Purpose;
import wallet.core.jni.proto.Binance;

public class BNBBinanceChainCurrency extends CryptoCurrency {

    protected HDWallet wallet;

    /**
     * Cached account data, null until a refresh stores a response with a balance list or a 404
     * stores an empty account.
     */
    private BinanceChainAccount account;

    /**
     * Used by CREATOR. It leaves the wallet, address and balance unset.
     */
    public BNBBinanceChainCurrency() {
    }

    public BNBBinanceChainCurrency(HDWallet wallet, CryptoCoinInfo coinInfo, boolean refreshBalance) {
        super(coinInfo);

        // With a null wallet the object keeps no address or balance, and a later refreshBalance
        // logs and returns because the address is empty.
        if (wallet == null) return;

        this.wallet = wallet;
        this.address = wallet.getAddressForCoin(CoinType.BINANCE);
        xPubKey = wallet.getExtendedPublicKey(Purpose.BIP44, CoinType.BINANCE, HDVersion.XPUB);
        balance = new CryptoBalance(coinInfo.getSymbol(), coinInfo.getDecimals(), cryptoCurrencyType);

        if (refreshBalance)
            refreshBalance();
    }

    /**
     * Builds and signs a one-input, one-output BNB send order and returns the encoded signed
     * transaction as hex. It returns null when no account has been cached.
     */
    private String getTransactionHex(WalletTransaction walletTransaction) {
        if (account == null) return null;

        PrivateKey privateKey = wallet.getKeyForCoin(CoinType.BINANCE);

        Binance.SigningInput.Builder signingBuilder = Binance.SigningInput.newBuilder();
        signingBuilder.setChainId("Binance-Chain-Tigris");
        // The account number is narrowed with intValue, and the sequence is taken from the cached
        // account, which must be current for the signed order to match the chain's state.
        signingBuilder.setAccountNumber(account.getAccount_number().intValue());
        signingBuilder.setSequence(account.getSequence());
        signingBuilder.setSource(0);
        signingBuilder.setPrivateKey(ByteString.copyFrom(privateKey.data()));

        Binance.SendOrder.Token.Builder tokenBuilder = Binance.SendOrder.Token.newBuilder();
        tokenBuilder.setDenom("BNB");
        // The amount is taken in the smallest unit, and longValue keeps only the low 64 bits, so
        // the amount must fit in a long.
        tokenBuilder.setAmount(walletTransaction.getAmountInLowerDenomination().longValue());

        Binance.SendOrder.Input.Builder inputBuilder = Binance.SendOrder.Input.newBuilder();
        CosmosAddress cosmosAddress = new CosmosAddress(address);
        // Both addresses are decoded with CosmosAddress and only their key hash bytes go into the
        // order; the input is this wallet and the output is the recipient.
        inputBuilder.setAddress(ByteString.copyFrom(cosmosAddress.keyHash()));
        inputBuilder.addCoins(tokenBuilder.build());

        Binance.SendOrder.Output.Builder output = Binance.SendOrder.Output.newBuilder();
        CosmosAddress toAddress = new CosmosAddress(walletTransaction.getToAddress());
        output.setAddress(ByteString.copyFrom(toAddress.keyHash()));
        // The same token is reused for input and output, so the two amounts always match.
        output.addCoins(tokenBuilder.build());

        Binance.SendOrder.Builder sendOrder = Binance.SendOrder.newBuilder();
        sendOrder.addInputs(inputBuilder.build());
        sendOrder.addOutputs(output.build());
        signingBuilder.setSendOrder(sendOrder.build());

        Binance.SigningInput input = signingBuilder.build();
        Binance.SigningOutput signerOutput = BinanceSigner.sign(input);
        return ByteConverter.byteToHex(signerOutput.getEncoded().toByteArray());

    }


    @Override
    public void calculateGasFeeCost(WalletTransaction walletTransaction, final OnCalculateGasFee onCalculateGasFee) {
        // The transaction itself is ignored. The helper's fee is passed as the only fee and the
        // fast-fee slot is null.
        BinanceChainHelper.getInstance().getTransactionFee(new ResponseCallback<TransactionFee>() {
            @Override
            public void onError(Throwable error) {
                onCalculateGasFee.onCalculateFailure(error.getMessage());
            }

            @Override
            public void onSuccess(TransactionFee transactionFee) {
                onCalculateGasFee.onCalculateSuccess(transactionFee, null);
            }
        });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so a parcelled instance carries no wallet, address, account or balance.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public void refreshBalance() {
        if (TextUtils.isEmpty(this.address)) {
            LoggerUtils.e("Required param(s) not valid");
            return;
        }

        BinanceChainHelper.getInstance().fetchAccountData(address, new ResponseCallback<BinanceChainAccount>() {
            @Override
            public void onSuccess(BinanceChainAccount binanceChainAccount) {
                if (binanceChainAccount != null && binanceChainAccount.getBalances() != null) {
                    account = binanceChainAccount;
                    // Picks the first balance entry whose symbol matches case-insensitively. The
                    // free amount is stored both as the given string and in the smallest unit:
                    // with "1.5" and 8 decimals it becomes 1.5 × 10^8 = 150000000, and
                    // toBigInteger drops any digits beyond the configured decimals.
                    for (BinanceChainBalance binanceChainBalance : account.getBalances()) {
                        if (binanceChainBalance.getSymbol().equalsIgnoreCase(symbol)) {
                            balance.setCryptoSymbol("BNB");
                            balance.setDecimals(WalletConfig.Binance_BC.DECIMALS);
                            balance.setBalanceInUpperDenomination(binanceChainBalance.getFree());
                            if (binanceChainBalance.getFree() != null && !binanceChainBalance.getFree().isEmpty()) {
                                BigDecimal bigDecimal = new BigDecimal(binanceChainBalance.getFree());
                                BigInteger balanceInLowerDenomination = bigDecimal.multiply(new BigDecimal("10").pow(WalletConfig.Binance_BC.DECIMALS)).toBigInteger();
                                balance.setBalanceFromBigInt(balanceInLowerDenomination);
                            }
                            sendBalanceUpdateEvent();
                            // Returning after the first match means any later entry with the same
                            // symbol is ignored.
                            return;
                        }
                    }
                    // The zero balance is published only when the list is empty. A non-empty list
                    // with no matching symbol leaves the balance untouched and sends no event.
                    if (binanceChainAccount.getBalances().size() == 0) {
                        balance.setCryptoSymbol("BNB");
                        balance.setDecimals(WalletConfig.Binance_BC.DECIMALS);
                        balance.setBalanceInUpperDenomination("0");
                        balance.setBalanceFromBigInt(new BigInteger("0"));
                        sendBalanceUpdateEvent();
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                // A 404 is treated as an account that does not exist yet: an empty account is
                // cached, which lets send proceed, and the balance is shown as "0". Unlike the
                // empty-list branch, the smallest-unit balance is not set here.
                if (error instanceof HttpException && ((HttpException) error).code() == 404) {
                    account = new BinanceChainAccount();
                    balance.setCryptoSymbol("BNB");
                    balance.setDecimals(WalletConfig.Binance_BC.DECIMALS);
                    balance.setBalanceInUpperDenomination("0");
                    sendBalanceUpdateEvent();
                } else
                    LoggerUtils.d(error.getMessage());
            }
        });
    }

    @Override
    public void send(WalletTransaction walletTransaction, TransactionFee transactionFee, final OnSendTransactionListener onSendTransactionListener) {
        // The transaction is built and signed synchronously before broadcast. The transactionFee
        // argument is not used.
        String txHex = getTransactionHex(walletTransaction);
        if (txHex == null) {
            onSendTransactionListener.onSendFailure("Account Info not available");
            return;
        }
        BinanceChainHelper.getInstance().send(txHex, new ResponseCallback<BinanceChainBroadcastResponse>() {
            @Override
            public void onSuccess(BinanceChainBroadcastResponse binanceChainBroadcastResponse) {
                // Success requires a returned hash, and that hash is what the listener receives.
                if (binanceChainBroadcastResponse != null && binanceChainBroadcastResponse.getHash() != null)
                    onSendTransactionListener.onSendSuccess(binanceChainBroadcastResponse.getHash());
                else
                    onSendTransactionListener.onSendFailure("Something Went Wrong");
            }

            @Override
            public void onError(Throwable error) {
                onSendTransactionListener.onSendFailure(error.getMessage());
            }
        });
    }

    @Override
    public void sendBalanceUpdateEvent() {
        // The balance object itself is published on the event bus.
        EventBusHelper.getInstance().publishRefreshBalanceEvent(balance);
    }

    /**
     * Every instance it creates comes from the no-arg constructor, matching a writeToParcel that
     * writes nothing.
     */
    public static final Parcelable.Creator<BNBBinanceChainCurrency> CREATOR = new Parcelable.Creator<BNBBinanceChainCurrency>() {

        @Override
        public BNBBinanceChainCurrency createFromParcel(Parcel source) {
            return new BNBBinanceChainCurrency();
        }

        @Override
        public BNBBinanceChainCurrency[] newArray(int size) {
            // Returns an array of the size asked for.
            return new BNBBinanceChainCurrency[size];
        }
    };
}
