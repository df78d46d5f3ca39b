/*
 * Wraps the Binance Chain REST calls used by the wallet: reading an account, reading the current
 * fixed fee, listing transactions in a time window and broadcasting a signed transaction. Each
 * call builds its URL from the private endpoint enum, whose base URL comes from remote config,
 * then runs the request on the RxJava io scheduler and delivers results on the Android main
 * thread. Results reach callers through a ResponseCallback, or for history through an observer the
 * caller supplies, so callers receive them asynchronously on the UI thread. One shared instance is
 * handed out by getInstance.
 */
package com.ralvarel.pumawallet.services.wallet.helpers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.api.responses.binanceChain.BinanceChainAccount;
import com.ralvarel.pumawallet.models.api.responses.binanceChain.BinanceChainBroadcastResponse;
import com.ralvarel.pumawallet.models.api.responses.binanceChain.BinanceChainTransactionResponse;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.interfaces.TransactionFee;
import com.ralvarel.pumawallet.services.wallet.transactionfee.BinanceChainTransactionFee;
import com.squareup.okhttp.internal.Util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.nio.charset.Charset;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Extends ModuleInjector for the inherited apiService through which every request here is made.
 */
public class BinanceChainHelper extends ModuleInjector {

    private static BinanceChainHelper instance;

    /**
     * Lazily creates the one shared instance; synchronized so concurrent first calls cannot create
     * two.
     */
    public static synchronized BinanceChainHelper getInstance() {
        if (instance == null) {
            instance = new BinanceChainHelper();
        }
        return instance;
    }

    /**
     * Fetches account details for the given address. Each emitted account goes to onSuccess,
     * errors pass through unchanged, and the observer disposes itself on completion.
     */
    public void fetchAccountData(String address, ResponseCallback<BinanceChainAccount> responseCallback) {
        apiService.getExternalApiService().getBinanceChainApis().getAccountDetails(BinanceChainEndPoints.ACCOUNT.getEndPoint(address))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BinanceChainAccount>() {
                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        responseCallback.onError(throwable);
                    }

                    @Override
                    public void onNext(@NonNull BinanceChainAccount account) {
                        responseCallback.onSuccess(account);
                    }
                });
    }

    /**
     * Reads the fee list and reports the first fixed fee found. A request failure reaches the
     * callback only as the generic "Can't fetch the fees" message, so the original cause is not
     * passed on.
     */
    public void getTransactionFee(ResponseCallback<TransactionFee> responseCallback) {
        apiService.getExternalApiService().getBinanceChainApis().getFees(BinanceChainEndPoints.FEE.getEndPoint())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JsonElement>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        responseCallback.onError(new Throwable("Can't fetch the fees"));
                    }

                    @Override
                    public void onNext(@NonNull JsonElement object) {
                        TransactionFee fee = null;
                        // The response is treated as a JSON array and scanned until an entry has
                        // fixed_fee_params with a fee field. For entries [{without
                        // fixed_fee_params}, {fixed_fee_params:{fee:F}}] the first is skipped, F
                        // becomes the fee and the loop stops there.
                        for (JsonElement element : (JsonArray) object) {
                            JsonObject json = element.getAsJsonObject();
                            if (json != null) {
                                JsonElement price = json.get("fixed_fee_params");
                                if (price != null) {
                                    JsonObject feeObject = price.getAsJsonObject();
                                    if (feeObject != null) {
                                        JsonElement fee_element = feeObject.get("fee");
                                        if (fee_element != null) {
                                            // The fee is read as a string, so a JSON number or
                                            // string both work, and it is handed unchanged to
                                            // BinanceChainTransactionFee.
                                            String fee_val = fee_element.getAsString();
                                            fee = new BinanceChainTransactionFee(fee_val);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // When no entry matched, fee is still null and the caller gets the same
                        // message as for a request failure.
                        if (fee != null) {
                            responseCallback.onSuccess(fee);
                        } else {
                            responseCallback.onError(new Throwable("Can't fetch the fees"));
                        }
                    }
                });
    }

    /**
     * Loads transactions for the currency's address between startTimeMs and endTimeMs and relays
     * each next, error and completion event to the caller's observer on the main thread.
     */
    public void getTxnHistory(CryptoCurrency cryptoCurrency, long startTimeMs, long endTimeMs, DisposableObserver<BinanceChainTransactionResponse> disposableObserver) {
        apiService.getExternalApiService().getBinanceChainApis().getTransactions(BinanceChainEndPoints.TRANSACTION.getEndPoint(), cryptoCurrency.getAddress(), startTimeMs, endTimeMs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BinanceChainTransactionResponse>() {
                    @Override
                    public void onComplete() {
                        // The caller hears of completion before this relay observer disposes
                        // itself.
                        disposableObserver.onComplete();
                        dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        disposableObserver.onError(throwable);
                    }

                    @Override
                    public void onNext(@NonNull BinanceChainTransactionResponse binanceChainTransactionResponse) {
                        disposableObserver.onNext(binanceChainTransactionResponse);
                    }
                });
    }

    /**
     * Broadcasts an already signed transaction as a plain-text body and returns the first object
     * of the list the endpoint sends back.
     */
    public void send(String signedTransaction, ResponseCallback<BinanceChainBroadcastResponse> responseCallback) {
        MediaType contentType = MediaType.parse("text/plain");
        Charset charset = Util.UTF_8;
        // With the literal above, charset() is null, so the type becomes text/plain; charset=utf-8
        // and the bytes are encoded as UTF-8, keeping the header and the encoding in agreement.
        if (contentType != null) {
            Charset cs = contentType.charset();
            if (cs == null) {
                contentType = MediaType.parse(contentType + "; charset=utf-8");
            } else {
                charset = cs;
            }
        }
        RequestBody stringBody = RequestBody.create(signedTransaction.getBytes(charset), contentType);

        apiService.getExternalApiService().getBinanceChainApis().broadcastTransaction(BinanceChainEndPoints.BROADCAST.getEndPoint(), stringBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ArrayList<BinanceChainBroadcastResponse>>() {
                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        responseCallback.onError(throwable);
                    }

                    @Override
                    public void onNext(@NonNull ArrayList<BinanceChainBroadcastResponse> binanceChainBroadcastResponses) {
                        // Only the first element is used; if it is null the callback gets a
                        // generic error instead of success.
                        if (binanceChainBroadcastResponses.get(0) == null) {
                            responseCallback.onError(new Throwable("err"));
                            return;
                        }
                        responseCallback.onSuccess(binanceChainBroadcastResponses.get(0));
                    }
                });
    }

    /**
     * Maps each remote call to its URL by appending a fixed path to the base URL read from remote
     * config at call time. Plain concatenation means the base must end with a slash, so a base
     * ending in / plus api/v1/fees forms the fee path.
     */
    private enum BinanceChainEndPoints {
        ACCOUNT,
        FEE,
        BROADCAST,
        TRANSACTION;

        /**
         * Serves FEE, BROADCAST and TRANSACTION; ACCOUNT needs an address and falls through to an
         * empty string here.
         */
        public String getEndPoint() {
            switch (this) {
                case FEE:
                    return FirebaseRemoteConfigService.getInstance().getBinanceChainURL().concat("api/v1/fees");
                case BROADCAST:
                    return FirebaseRemoteConfigService.getInstance().getBinanceChainURL().concat("api/v1/broadcast");
                case TRANSACTION:
                    return FirebaseRemoteConfigService.getInstance().getBinanceChainURL().concat("api/v1/transactions");
                default:
                    return "";
            }
        }

        /**
         * Serves only ACCOUNT, inserting the address after api/v1/account/; any other constant
         * yields an empty string.
         */
        public String getEndPoint(String address) {
            if (this == ACCOUNT) {
                return FirebaseRemoteConfigService.getInstance().getBinanceChainURL().concat(String.format("api/v1/account/%s", address));
            }
            return "";
        }
    }
}
