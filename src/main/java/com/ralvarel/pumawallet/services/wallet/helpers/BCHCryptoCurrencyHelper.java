/*
 * Wraps the Bitcoin Cash and shared Bitcoin-family endpoints of the app's coin service: fetching
 * unspent outputs for an address, polling transaction status, reading a balance and broadcasting a
 * signed transaction. Every method has the same shape. It builds an Rx call from the inherited
 * apiService with the current provider name from NetworkProviderUtils, runs it on the io scheduler
 * and delivers results on the Android main thread. The caller's ResponseCallback gets onSuccess
 * for each emitted item and onError on failure, while onComplete only disposes the observer. The
 * class holds no per-request state, so one shared instance serves every call.
 */
package com.ralvarel.pumawallet.services.wallet.helpers;

import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.blockcypher.BlockBookBalanceResponse;
import com.ralvarel.pumawallet.models.transactions.BCHTransactionsResponse;
import com.ralvarel.pumawallet.models.transactions.BitcoinBaseTransactionStatusResponse;
import com.ralvarel.pumawallet.models.transactions.UTXOModel;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class BCHCryptoCurrencyHelper extends ModuleInjector {
    private static BCHCryptoCurrencyHelper instance;

    public BCHCryptoCurrencyHelper() {
    }
    /**
     * Lazily creates the shared instance. The method is synchronized so two threads calling at
     * once cannot each build one. The constructor is still public, so separate instances can be
     * made directly.
     */
    public static synchronized BCHCryptoCurrencyHelper getInstance() {
        if (instance == null)
            instance = new BCHCryptoCurrencyHelper();
        return instance;
    }
    /**
     * Despite the fee name, this only fetches the unspent outputs (a UTXOModel list) for address
     * from the selected provider. Turning them into a fee is left to the caller, which receives
     * the list on the main thread.
     */
    public void calculateGasFeeCost(String address, String symbol, ResponseCallback<List<UTXOModel>> responseCallback) {
        apiService
                .getCoinService()
                .getBitcoinCashApis()
                .getUTXOs(address, NetworkProviderUtils.getInstance().getProviderInSmallFormat(), symbol)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<List<UTXOModel>>() {
            @Override
            public void onComplete() {
                // Releases the subscription once the stream ends. The callback is never told about
                // completion, only about the item or the error.
                dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                responseCallback.onError(e);
            }

            @Override
            public void onNext(@NonNull List<UTXOModel> bitcoinFeeModel) {
                responseCallback.onSuccess(bitcoinFeeModel);
            }
        });
    }
    /**
     * Queries status through the Bitcoin API group rather than the Bitcoin Cash one, and passes
     * symbol unchanged. The caller must therefore supply it in the casing that endpoint expects,
     * whereas send lowercases it.
     */
    public void checkActiveTransactionStatus(String symbol, String address, ResponseCallback<BitcoinBaseTransactionStatusResponse> responseCallback) {
        apiService
                .getCoinService()
                .getBitcoinApis()
                .getBTCTransactionStatus(symbol, NetworkProviderUtils.getInstance().getProviderInSmallFormat(), address)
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
    public void refreshBalance(String address, String coinSymbol, ResponseCallback<BlockBookBalanceResponse> responseCallback) {
        // The two trailing literals are fixed query values sent on every balance request. Only
        // address, provider and coinSymbol vary between calls.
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
    public void send(String symbol, String signedTransaction, ResponseCallback<BCHTransactionsResponse> responseCallback) {
        // symbol is lowercased before the call, so "BCH" becomes "bch" and callers may pass either
        // casing. signedTransaction is passed through as given and must already be signed.
        apiService.getCoinService().getBitcoinCashApis()
                .sendBCHTransaction(symbol.toLowerCase(), NetworkProviderUtils.getInstance().getProviderInSmallFormat(), signedTransaction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<BCHTransactionsResponse>() {
            @Override
            public void onComplete() {
                dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                responseCallback.onError(e);
            }

            @Override
            public void onNext(@NonNull BCHTransactionsResponse response) {
                responseCallback.onSuccess(response);
            }
        });
    }
}
