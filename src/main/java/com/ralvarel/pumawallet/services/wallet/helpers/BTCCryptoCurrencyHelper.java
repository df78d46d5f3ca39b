/*
 * Wraps the Bitcoin-family endpoints of the app's coin service: creating a transaction from a
 * WalletTransaction, broadcasting a created transaction, checking transaction status and reading a
 * BlockBook balance. Three methods reach the create call (calculateFastFees, calculateRegularFees
 * and send), and they issue the same request. The BTCCreateTransactionResponse they return is the
 * type sendBTCTransaction accepts, so a create result can be passed on for broadcast. Each call
 * runs on the io scheduler, lowercases the coin symbol except in the balance lookup, and reports
 * through ResponseCallback on the main thread.
 */
package com.ralvarel.pumawallet.services.wallet.helpers;

import com.ralvarel.pumawallet.config.BitcoinBaseCurrencyConfig;
import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.blockcypher.BTCCreateTransactionRequest;
import com.ralvarel.pumawallet.models.blockcypher.BTCCreateTransactionResponse;
import com.ralvarel.pumawallet.models.blockcypher.BlockBookBalanceResponse;
import com.ralvarel.pumawallet.models.transactions.BitcoinBaseTransactionStatusResponse;
import com.ralvarel.pumawallet.services.wallet.models.WalletTransaction;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BTCCryptoCurrencyHelper extends ModuleInjector {

    private static BTCCryptoCurrencyHelper instance;
    /**
     * Starts as "-1", and nothing in this class assigns it again. getMaxAmountForTransaction
     * therefore always returns "-1".
     */
    private String maxAmountForTransaction;

    public BTCCryptoCurrencyHelper (){
        maxAmountForTransaction = "-1";
    }

    /**
     * Lazily creates the shared instance under the class lock. The public constructor still allows
     * separate instances, each with its own maxAmountForTransaction.
     */
    public static synchronized BTCCryptoCurrencyHelper getInstance(){
        if (instance == null)
            instance = new BTCCryptoCurrencyHelper();
        return instance;
    }


    /**
     * Builds the request with BitcoinBaseCurrencyConfig.createBTCTxRequest and asks the service to
     * create the transaction. The response carries whatever fee data the service returns. This
     * call is identical to calculateRegularFees, so any difference between fast and regular fees
     * must come from the WalletTransaction passed in.
     */
    public void calculateFastFees(WalletTransaction request, ResponseCallback<BTCCreateTransactionResponse> responseCallback) {
        BTCCreateTransactionRequest txRequest = BitcoinBaseCurrencyConfig.createBTCTxRequest(request);
        apiService.getCoinService().getBitcoinApis().createBTCTransaction(
                request.getSymbol().toLowerCase(),
                NetworkProviderUtils.getInstance().getProviderInSmallFormat(),
                txRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<BTCCreateTransactionResponse>() {
            @Override
            public void onComplete() {
                dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                responseCallback.onError(e);
            }

            @Override
            public void onNext(@NonNull BTCCreateTransactionResponse bitcoinFeeModel) {
                responseCallback.onSuccess(bitcoinFeeModel);
            }
        });
    }

    /**
     * Sends the same request as calculateFastFees and send, so only the contents of the
     * WalletTransaction decide the outcome.
     */
    public void calculateRegularFees(WalletTransaction request, ResponseCallback<BTCCreateTransactionResponse> responseCallback) {
        BTCCreateTransactionRequest txRequest = BitcoinBaseCurrencyConfig.createBTCTxRequest(request);
        apiService.getCoinService().getBitcoinApis().createBTCTransaction(
                request.getSymbol().toLowerCase(),
                NetworkProviderUtils.getInstance().getProviderInSmallFormat(),
                txRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<BTCCreateTransactionResponse>() {
            @Override
            public void onComplete() {
                dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                responseCallback.onError(e);
            }

            @Override
            public void onNext(@NonNull BTCCreateTransactionResponse bitcoinFeeModel) {
                responseCallback.onSuccess(bitcoinFeeModel);
            }
        });
    }

    /**
     * Looks up the status for address with a lowercased symbol, unlike the Bitcoin Cash helper's
     * version, which passes symbol unchanged.
     */
    public void checkActiveTransactionStatus(String symbol, String address, ResponseCallback<BitcoinBaseTransactionStatusResponse> responseCallback) {
        apiService
                .getCoinService()
                .getBitcoinApis()
                .getBTCTransactionStatus(symbol.toLowerCase(), NetworkProviderUtils.getInstance().getProviderInSmallFormat(), address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<BitcoinBaseTransactionStatusResponse>() {
            @Override
            public void onComplete() {
                dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                responseCallback.onError(e);
            }

            @Override
            public void onNext(@NonNull BitcoinBaseTransactionStatusResponse bitcoinFeeModel) {
                responseCallback.onSuccess(bitcoinFeeModel);
            }
        });
    }

    /**
     * coinSymbol goes out unchanged, unlike in the other methods here, so it must already be in
     * the casing the BlockBook endpoint expects. The two literals are fixed query values.
     */
    public void getBalance(String address, String coinSymbol, ResponseCallback<BlockBookBalanceResponse> responseCallback) {
        apiService.getCoinService().getBlockBookApis().getBalance(
                address,
                NetworkProviderUtils.getInstance().getProviderInSmallFormat(),
                coinSymbol,
                "txid", "used")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<BlockBookBalanceResponse>() {
            @Override
            public void onComplete() {
                dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                responseCallback.onError(e);
            }

            @Override
            public void onNext(@NonNull BlockBookBalanceResponse blockBookWalletBalance) {
                responseCallback.onSuccess(blockBookWalletBalance);
            }
        });
    }

    public String getMaxAmountForTransaction() {
        return maxAmountForTransaction;
    }

    /**
     * Despite its name, this only creates the transaction, through the same call the fee methods
     * use. Broadcasting is done separately by sendBTCTransaction.
     */
    public void send(WalletTransaction wallet, ResponseCallback<BTCCreateTransactionResponse> responseCallback) {
        BTCCreateTransactionRequest txRequest = BitcoinBaseCurrencyConfig.createBTCTxRequest(wallet);
        apiService.getCoinService().getBitcoinApis().createBTCTransaction(
                wallet.getSymbol().toLowerCase(),
                NetworkProviderUtils.getInstance().getProviderInSmallFormat(),
                txRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<BTCCreateTransactionResponse>() {
            @Override
            public void onComplete() {
                dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                responseCallback.onError(e);
            }

            @Override
            public void onNext(@NonNull BTCCreateTransactionResponse bitcoinFeeModel) {
                responseCallback.onSuccess(bitcoinFeeModel);
            }
        });
    }

    /**
     * Broadcasts a transaction from a BTCCreateTransactionResponse, the type the create methods
     * return. txRequest is passed through as given, so it must already hold everything the
     * broadcast needs.
     */
    public void sendBTCTransaction(BTCCreateTransactionResponse txRequest, String symbol, ResponseCallback<BTCCreateTransactionResponse> responseCallback) {
        apiService.getCoinService().getBitcoinApis().sendBTCTransaction(
                symbol.toLowerCase(),
                NetworkProviderUtils.getInstance().getProviderInSmallFormat(),
                txRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<BTCCreateTransactionResponse>() {
            @Override
            public void onComplete() {
                // Disposes once the stream ends. The callback hears only onSuccess or onError,
                // never completion.
                dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                responseCallback.onError(e);
            }

            @Override
            public void onNext(@NonNull BTCCreateTransactionResponse bitcoinFeeModel) {
                responseCallback.onSuccess(bitcoinFeeModel);
            }
        });
    }
}
