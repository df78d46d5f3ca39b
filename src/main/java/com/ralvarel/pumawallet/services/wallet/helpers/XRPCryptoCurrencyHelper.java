/*
 * Sends three kinds of request to a Ripple API reached through the inherited apiService: a status
 * check for a signed raw transaction, an account balance lookup and a transaction submit. Each
 * method builds or passes its payload, runs the network call on the RxJava io scheduler, switches
 * delivery to the Android main thread and relays the result to the caller's ResponseCallback. The
 * class is used as a lazily created singleton and keeps no state besides that instance, so the
 * calls need no particular order and may overlap.
 */
package com.ralvarel.pumawallet.services.wallet.helpers;

import com.ralvarel.pumawallet.config.RippleBaseCurrencyConfig;
import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.blockcypher.RippleBalanceRequest;
import com.ralvarel.pumawallet.models.blockcypher.RippleBalanceResponse;
import com.ralvarel.pumawallet.models.transactions.RippleTranactionRequest;
import com.ralvarel.pumawallet.models.transactions.RippleTransactionsResponse;
import com.ralvarel.pumawallet.net.Response;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class XRPCryptoCurrencyHelper extends ModuleInjector {
    private static XRPCryptoCurrencyHelper instance;

    /**
     * Synchronized so that concurrent first calls still create just one instance; every later call
     * returns that same object.
     */
    public static synchronized XRPCryptoCurrencyHelper getInstance() {
        if (instance == null) {
            instance = new XRPCryptoCurrencyHelper();
        }

        return instance;
    }

    /**
     * The signed transaction string goes to the API as it is, with no request object around it;
     * the callback methods run on the main thread.
     */
    public void checkTransactionStatus(final String signedRawtx, final ResponseCallback<Response> callback) {

        apiService.getExternalApiService().getRippleApis().getTransactionStatus(signedRawtx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response>() {
                    @Override
                    public void onComplete() {
                        // Disposing on completion releases the subscription; the callback is told
                        // only about items and errors, never about completion.
                        this.dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The Throwable is handed on unwrapped, and by the RxJava contract no
                        // further onNext follows it.
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(@NonNull Response roomWraperResponseModel) {
                        callback.onSuccess(roomWraperResponseModel);
                    }
                });
    }

    public void refreshBalance(String address, final ResponseCallback<RippleBalanceResponse> callback) {
        // The request is built from the method name "account_info" plus the address; the config
        // helper decides its exact shape.
        RippleBalanceRequest rippleBalanceRequest=RippleBaseCurrencyConfig.getRippleBalanceRequest("account_info", address);
        apiService.getExternalApiService().getRippleApis().getBalance(rippleBalanceRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<RippleBalanceResponse>() {
                    @Override
                    public void onComplete() {
                        this.dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(@NonNull RippleBalanceResponse balanceResponse) {
                        callback.onSuccess(balanceResponse);
                    }
                });
    }

    public void send(String signedRawtx, final ResponseCallback<RippleTransactionsResponse> callback) {
        // Wraps the signed transaction in a request tagged "submit", unlike
        // checkTransactionStatus, which sends the bare string.
        RippleTranactionRequest rippleTranactionRequest=RippleBaseCurrencyConfig.getXRPTxnRequest("submit", signedRawtx);
        apiService.getExternalApiService().getRippleApis().send(rippleTranactionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<RippleTransactionsResponse>() {
                    @Override
                    public void onComplete() {
                        this.dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(@NonNull RippleTransactionsResponse rippleTransactionsResponse) {
                        callback.onSuccess(rippleTransactionsResponse);
                    }
                });
    }
}
