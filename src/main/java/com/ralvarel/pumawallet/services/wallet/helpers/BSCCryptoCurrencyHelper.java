/*
 * Talks to BNB Smart Chain in two ways. It posts JSON-RPC calls (gas estimate, gas price, nonce,
 * balances, raw transaction broadcast) to a node URL from remote config, and it sends BscScan
 * queries for native and BEP-20 transfer history. Each JSON-RPC request carries the chain ID from
 * getChainID, so the mainnet flag picks the chain for all of them. History calls are spaced at
 * least 5.5 seconds apart, using a last-call time kept through PreferencesManagerUtils and one
 * main-looper Handler that holds back early requests. Network work runs on the io scheduler and
 * results arrive on the main thread.
 */
package com.ralvarel.pumawallet.services.wallet.helpers;

import android.os.Handler;
import android.os.Looper;

import com.ralvarel.pumawallet.config.JSONRPCConfig;
import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.rpc.JSONRPCData;
import com.ralvarel.pumawallet.models.rpc.JSONRPCRequest;
import com.ralvarel.pumawallet.models.transactions.BSCScanTransactionResponse;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.utils.AppConstants;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;

public class BSCCryptoCurrencyHelper extends ModuleInjector {

    private static BSCCryptoCurrencyHelper instance;
    /**
     * Bound to the main looper, so delayed history fetches run on the main thread. Both history
     * methods share it, so a pending BEP-20 fetch and a pending BNB fetch cannot wait at the same
     * time.
     */
    private final Handler bscScanHandler;

    /**
     * Package-private, so code outside this package reaches the helper only through getInstance.
     */
    BSCCryptoCurrencyHelper(){
        this.bscScanHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized BSCCryptoCurrencyHelper getInstance(){
        if (instance == null)
            instance = new BSCCryptoCurrencyHelper();
        return instance;
    }

    /**
     * Asks the node to estimate gas for a call from sender to receiver carrying data. The reply is
     * handed back as raw JSONRPCData, and reading its result is left to the caller.
     */
    public void calculateGasEstimates(String sender, String receiver, String data, ResponseCallback<JSONRPCData> responseCallback) {
        JSONRPCRequest request = JSONRPCConfig.createEstimateGasRequest(sender,
                receiver,
                getChainID(),
                data);
        apiService
                .getExternalApiService()
                .getBscApis()
                .jsonRpc(FirebaseRemoteConfigService.getInstance().getBSCURL(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<JSONRPCData>() {
            @Override
            public void onComplete() {
                dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                responseCallback.onError(e);
            }

            @Override
            public void onNext(@NonNull JSONRPCData jsonRPCData) {
                responseCallback.onSuccess(jsonRPCData);
            }
        });
    }

    /**
     * Requests the network gas price. Unlike calculateGasEstimates it takes no transaction
     * details, so combining the two into a fee is left to the caller.
     */
    public void calculateGasFeeCost(ResponseCallback<JSONRPCData> responseCallback) {
        JSONRPCRequest request = JSONRPCConfig.createGasPriceRequest(getChainID());
        apiService
                .getExternalApiService()
                .getBscApis()
                .jsonRpc(FirebaseRemoteConfigService.getInstance().getBSCURL(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<JSONRPCData>() {
            @Override
            public void onComplete() {
                dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                responseCallback.onError(e);
            }

            @Override
            public void onNext(@NonNull JSONRPCData jsonRPCData) {
                responseCallback.onSuccess(jsonRPCData);
            }
        });
    }

    public void getBEP20TxnHistory(CryptoCurrency wallet, int page, DisposableObserver<BSCScanTransactionResponse> observer){
        // BscScan calls are spaced at least 5.5 seconds apart; later requests replace pending ones
        long subtractResult = PreferencesManagerUtils.getBSCScanLastCall() + 5500 - Calendar.getInstance().getTimeInMillis();
        // Worked example: a stored last call of 10,000 ms and a current time of 12,000 ms give
        // 10,000 + 5,500 − 12,000 = 3,500, so the fetch is posted 3.5 s later. At a current time
        // of 16,000 the result is −500, and the fetch runs at once on the caller's thread.
        if (subtractResult <= 0){
            fetchBEP20TxnHistory(wallet, page, observer);
        }else{
            // Clears every pending runnable on the shared handler, including a waiting BNB fetch,
            // so only the newest request survives. The observer of a dropped request is never
            // called back.
            instance.getBscScanHandler().removeCallbacksAndMessages(null);
            instance.getBscScanHandler().postDelayed(() -> {
                fetchBEP20TxnHistory(wallet, page, observer);}, subtractResult);
        }
    }

    /**
     * Stamps the last-call time before issuing the request, so the 5.5 s window is measured from
     * when the request starts, not from when the response arrives.
     */
    private void fetchBEP20TxnHistory(CryptoCurrency wallet, int page, DisposableObserver<BSCScanTransactionResponse> observer) {
        PreferencesManagerUtils.setBSCScanLastCall(Calendar.getInstance().getTimeInMillis());
        apiService
                .getExternalApiService()
                .getBscScanApis()
                .getBEP20TransactionHistory(
                        FirebaseRemoteConfigService.getInstance().getBSCScanURL().concat("api"),
                        "account",
                        "tokentx",
                        wallet.getCoinInfo().getContractAddress(),
                        wallet.getAddress(),
                        "desc",
                        page,
                        AppConstants.ITEMS_PER_PAGE_FOR_TXNS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<BSCScanTransactionResponse>() {
            @Override
            public void onComplete() {
                // Unlike the JSON-RPC methods, completion is forwarded to the caller's observer
                // before this wrapper disposes itself. The caller therefore sees onNext and then
                // onComplete.
                observer.onComplete();
                dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onNext(@NonNull BSCScanTransactionResponse bscScanTransactionResponse) {
                observer.onNext(bscScanTransactionResponse);
            }
        });
    }

    public void getBNBTxnHistory(CryptoCurrency wallet, int page, DisposableObserver<BSCScanTransactionResponse> observer){
        long subtractResult = PreferencesManagerUtils.getBSCScanLastCall() + 5500 - Calendar.getInstance().getTimeInMillis();
        // Uses a strict < 0 where the BEP-20 version uses <= 0. When exactly 5,500 ms have passed,
        // this path posts with a zero delay instead of fetching directly, so the fetch runs on a
        // later main-looper turn.
        if (subtractResult < 0){
            fetchBNBTxnHistory(wallet, page, observer);
        }else{
            instance.getBscScanHandler().removeCallbacksAndMessages(null);
            instance.getBscScanHandler().postDelayed(() -> {
                fetchBNBTxnHistory(wallet, page, observer);}, subtractResult);
        }
    }

    private void fetchBNBTxnHistory(CryptoCurrency wallet, int page, DisposableObserver<BSCScanTransactionResponse> observer) {
        PreferencesManagerUtils.setBSCScanLastCall(Calendar.getInstance().getTimeInMillis());
        apiService
                .getExternalApiService()
                .getBscScanApis()
                .getBNBTransactionHistory(
                        FirebaseRemoteConfigService.getInstance().getBSCScanURL().concat("api"),
                        "account",
                        "txlist",
                        wallet.getAddress(),
                        "desc",
                        page,
                        AppConstants.ITEMS_PER_PAGE_FOR_TXNS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<BSCScanTransactionResponse>() {
            @Override
            public void onComplete() {
                observer.onComplete();
                dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onNext(@NonNull BSCScanTransactionResponse bscScanTransactionResponse) {
                observer.onNext(bscScanTransactionResponse);
            }
        });
    }

    public Handler getBscScanHandler() {
        return bscScanHandler;
    }

    /**
     * Returns 56 when NetworkProviderUtils reports mainnet and 97 otherwise. Every JSON-RPC
     * request in this class is built with this value.
     */
    public int getChainID(){
        return NetworkProviderUtils.getInstance().isMainnet() ? 56 : 97;
    }


    /**
     * Asks the node for senderAddress's transaction count, using the request JSONRPCConfig builds
     * for it. The count is returned unparsed inside JSONRPCData.
     */
    public void getNonce(String senderAddress, ResponseCallback<JSONRPCData> responseCallback){
        JSONRPCRequest request = JSONRPCConfig.createTxnCountRequest(senderAddress, getChainID());
        apiService
                .getExternalApiService()
                .getBscApis()
                .jsonRpc(FirebaseRemoteConfigService.getInstance().getBSCURL(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<JSONRPCData>() {
            @Override
            public void onComplete() {
                dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                responseCallback.onError(e);
            }

            @Override
            public void onNext(@NonNull JSONRPCData jsonRPCData) {
                responseCallback.onSuccess(jsonRPCData);
            }
        });
    }

    /**
     * Fetches the native balance of accountAddress. The overload below adds a contract address and
     * symbol to fetch a token balance instead. Both return the node's raw JSONRPCData.
     */
    public void refreshBalance(String accountAddress, ResponseCallback<JSONRPCData> responseCallback) {
        JSONRPCRequest request = JSONRPCConfig.createBalanceRequest(accountAddress, getChainID());
        apiService
                .getExternalApiService()
                .getBscApis()
                .jsonRpc(FirebaseRemoteConfigService.getInstance().getBSCURL(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<JSONRPCData>() {
            @Override
            public void onComplete() {
                dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                responseCallback.onError(e);
            }

            @Override
            public void onNext(@NonNull JSONRPCData jsonRPCData) {
                responseCallback.onSuccess(jsonRPCData);
            }
        });
    }

    /**
     * Fetches the token balance of accountAddress at contractAddress, with coinSymbol passed into
     * the request builder. The answer is still raw JSONRPCData for the caller to decode.
     */
    public void refreshBalance(String accountAddress, String contractAddress, String coinSymbol, ResponseCallback<JSONRPCData> responseCallback) {
        JSONRPCRequest request = JSONRPCConfig.createTokenBalanceRequest(accountAddress,contractAddress, getChainID(), coinSymbol);
        apiService
                .getExternalApiService()
                .getBscApis()
                .jsonRpc(FirebaseRemoteConfigService.getInstance().getBSCURL(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<JSONRPCData>() {
            @Override
            public void onComplete() {
                dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                responseCallback.onError(e);
            }

            @Override
            public void onNext(@NonNull JSONRPCData bscWalletBalanceResponse) {
                responseCallback.onSuccess(bscWalletBalanceResponse);
            }
        });
    }

    /**
     * Broadcasts an already signed transaction. Nothing here signs or checks it, and the node's
     * reply or error goes straight to the callback.
     */
    public void send(String signedTransaction, ResponseCallback<JSONRPCData> responseCallback) {
        JSONRPCRequest request = JSONRPCConfig.createSendRawTransaction(signedTransaction, getChainID());
        apiService
                .getExternalApiService()
                .getBscApis()
                .jsonRpc(FirebaseRemoteConfigService.getInstance().getBSCURL(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<JSONRPCData>() {
            @Override
            public void onComplete() {
                dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                responseCallback.onError(e);
            }

            @Override
            public void onNext(@NonNull JSONRPCData transactionResponse) {
                responseCallback.onSuccess(transactionResponse);
            }
        });
    }

}
