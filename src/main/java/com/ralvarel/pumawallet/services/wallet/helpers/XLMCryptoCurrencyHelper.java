/*
 * Talks to a Stellar HTTP API reached through the external API service, not the wallet-core
 * JSON-RPC endpoint used by the Ether helpers. It looks up a transaction by hash, fetches an
 * account balance and submits a signed transaction. Each call runs on the RxJava IO scheduler,
 * delivers its result on the Android main thread to the caller's ResponseCallback, and disposes
 * its observer on completion. No chain ID or JSON-RPC request is built here.
 */
package com.ralvarel.pumawallet.services.wallet.helpers;

import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.blockcypher.StellarBalanceResponse;
import com.ralvarel.pumawallet.models.transactions.StellarTransactionsResponse;
import com.ralvarel.pumawallet.net.Response;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class XLMCryptoCurrencyHelper extends ModuleInjector {
    /**
     * Shared instance, assigned lazily inside the synchronized getInstance.
     */
    private static XLMCryptoCurrencyHelper instance;

    /**
     * Synchronized so that concurrent first calls cannot each create an instance.
     */
    public synchronized static XLMCryptoCurrencyHelper getInstance() {
        if (instance == null) {
            instance = new XLMCryptoCurrencyHelper();
        }
        return instance;
    }

    /**
     * Looks up a transaction by its hash and hands the untyped Response to the caller, who must
     * interpret its contents.
     */
    public void checkActiveTransactionStatus(String txHash, ResponseCallback<Response> responseCallback) {
        apiService.getExternalApiService().getStellarApis().getTransactionStatus(txHash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull Response response) {
                        responseCallback.onSuccess(response);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // Errors are forwarded as the original Throwable. They are not wrapped the
                        // way the Ether status check wraps them.
                        responseCallback.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * Fetches the balance of walletAddress as a StellarBalanceResponse; any parsing of individual
     * balances is left to the caller.
     */
    public void refreshBalance(String walletAddress, ResponseCallback<StellarBalanceResponse> responseCallback) {
        apiService.getExternalApiService().getStellarApis().getBalance(walletAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<StellarBalanceResponse>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull StellarBalanceResponse stellarBalanceResponse) {
                        responseCallback.onSuccess(stellarBalanceResponse);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        responseCallback.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * Wraps the signed transaction string in a multipart form under the field name tx. The string
     * is sent exactly as given, with no encoding or validation here.
     */
    public void send(String signedProtobufHex, ResponseCallback<StellarTransactionsResponse> responseCallback) {
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("tx", signedProtobufHex)
                .build();

        // The submission result arrives as a StellarTransactionsResponse on the main thread;
        // failures go to onError unchanged.
        apiService.getExternalApiService().getStellarApis().send(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<StellarTransactionsResponse>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull StellarTransactionsResponse stellarTransactionsResponse) {
                        responseCallback.onSuccess(stellarTransactionsResponse);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        responseCallback.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }
}
