/*
 * Performs native Ether network calls. Gas price, transaction count, account balance and
 * broadcasting a signed transaction go out as JSON-RPC requests built by JSONRPCConfig.
 * Transaction status instead uses a separate status call keyed by the provider's short name. As in
 * the token helper, the work runs on the RxJava IO scheduler and results come back on the Android
 * main thread through the caller's ResponseCallback. The chain ID is read from the current network
 * provider each time a request is built.
 */
package com.ralvarel.pumawallet.services.wallet.helpers;

import com.ralvarel.pumawallet.config.JSONRPCConfig;
import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.rpc.JSONRPCRequest;
import com.ralvarel.pumawallet.models.rpc.JSONRPCResponse;
import com.ralvarel.pumawallet.models.transactions.ETHTransactionStatusResponse;
import com.ralvarel.pumawallet.net.NetworkError;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ETHCryptoCurrencyHelper extends ModuleInjector {
    /**
     * Shared instance, created lazily and set only inside the synchronized getInstance.
     */
    private static ETHCryptoCurrencyHelper instance;

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public synchronized static ETHCryptoCurrencyHelper getInstance() {
        if (instance == null) {
            instance = new ETHCryptoCurrencyHelper();
        }
        return instance;
    }

    /**
     * Looked up on every call, so switching networks affects the next request without any reset
     * here. The integer goes into the request body and its string form is passed to jsonRpc.
     */
    private Integer getChainID() {
        return NetworkProviderUtils.getInstance().getProviderIntValue();
    }

    /**
     * Requests the current gas price for the selected chain; the caller decodes the returned
     * value.
     */
    public void calculateGasFeeCost(ResponseCallback<JSONRPCResponse> responseCallback) {
        JSONRPCRequest jsonRPCRequest = JSONRPCConfig.createGasPriceRequest(getChainID());
        apiService.getWalletCoreService().getEthereumApis().jsonRpc(getChainID().toString(), jsonRPCRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JSONRPCResponse>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull JSONRPCResponse jsonrpcResponse) {
                        responseCallback.onSuccess(jsonrpcResponse);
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
     * Does not use JSON-RPC: the provider is named by getProviderInSmallFormat rather than the
     * numeric chain ID, and the hash is sent as given.
     */
    public void checkActiveTransactionStatus(String txHash, ResponseCallback<ETHTransactionStatusResponse> responseCallback){
        apiService.getWalletCoreService().getEthereumApis().getETHTransactionStatus(NetworkProviderUtils.getInstance().getProviderInSmallFormat(), txHash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ETHTransactionStatusResponse>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ETHTransactionStatusResponse response) {
                        responseCallback.onSuccess(response);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // Only this method wraps failures in NetworkError before reporting them,
                        // so its callers receive that type instead of the raw Throwable.
                        NetworkError error = new NetworkError(e);
                        responseCallback.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        // Releases the observer once the status stream completes.
                        dispose();
                    }
                });
    }

    /**
     * Fetches the transaction count of address, used as the nonce for the next signed transaction.
     */
    public void getNonce(String address, ResponseCallback<JSONRPCResponse> responseCallback) {
        JSONRPCRequest jsonRPCRequest = JSONRPCConfig.createTxnCountRequest(address, getChainID());
        apiService.getWalletCoreService().getEthereumApis().jsonRpc(getChainID().toString(), jsonRPCRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JSONRPCResponse>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull JSONRPCResponse jsonrpcResponse) {
                        responseCallback.onSuccess(jsonrpcResponse);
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
     * Uses the plain balance request, which needs only the wallet address. The ERC-20 balance
     * request also needs a contract address and call data.
     */
    public void refreshBalance(String walletAddress, ResponseCallback<JSONRPCResponse> responseCallback) {
        JSONRPCRequest jsonRPCRequest = JSONRPCConfig.createBalanceRequest(walletAddress, getChainID());
        apiService.getWalletCoreService().getEthereumApis().jsonRpc(getChainID().toString(), jsonRPCRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JSONRPCResponse>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull JSONRPCResponse jsonrpcResponse) {
                        responseCallback.onSuccess(jsonrpcResponse);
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
     * Submits a transaction that is already signed and hex-encoded. Nothing is signed or checked
     * here, and the node's reply is passed through unchanged.
     */
    public void send(String signedProtobufHex, ResponseCallback<JSONRPCResponse> responseCallback) {
        JSONRPCRequest jsonRPCRequest = JSONRPCConfig.createSendRawTransaction(signedProtobufHex, getChainID());
        apiService.getWalletCoreService().getEthereumApis().jsonRpc(getChainID().toString(), jsonRPCRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JSONRPCResponse>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull JSONRPCResponse jsonrpcResponse) {
                        responseCallback.onSuccess(jsonrpcResponse);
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
