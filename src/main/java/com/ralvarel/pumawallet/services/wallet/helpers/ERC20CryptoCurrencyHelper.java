/*
 * Sends JSON-RPC calls for ERC-20 token work: gas estimates, gas price, token balance or allowance
 * reads, transaction counts, top-up limits and broadcasting a signed transaction. They go through
 * the Ethereum APIs reached via the inherited apiService. Each public method builds a
 * JSONRPCRequest with a JSONRPCConfig factory, passes it to jsonRpc together with a chain ID
 * string, and forwards each result or error to the caller's ResponseCallback. The network call is
 * subscribed on the RxJava IO scheduler and observed on the Android main thread, so methods return
 * at once and callbacks later run on the UI thread. Except in getTopUpLimit, the chain ID comes
 * from the network provider selected at the moment the request is built.
 */
package com.ralvarel.pumawallet.services.wallet.helpers;

import com.ralvarel.pumawallet.config.JSONRPCConfig;
import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.rpc.JSONRPCRequest;
import com.ralvarel.pumawallet.models.rpc.JSONRPCResponse;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ERC20CryptoCurrencyHelper extends ModuleInjector {
    /**
     * Shared instance, created lazily and assigned only inside the synchronized getInstance.
     */
    private static ERC20CryptoCurrencyHelper instance;

    /**
     * Synchronized so that two threads calling at the same time on first use cannot each create
     * and keep their own instance.
     */
    public synchronized static ERC20CryptoCurrencyHelper getInstance() {
        if (instance == null) {
            instance = new ERC20CryptoCurrencyHelper();
        }
        return instance;
    }

    /**
     * Reads the provider's chain ID afresh on every call, so a request follows whatever network is
     * selected when it is built. The integer goes into the request body and its string form is the
     * first argument to jsonRpc.
     */
    private Integer getChainID() {
        return NetworkProviderUtils.getInstance().getProviderIntValue();
    }

    /**
     * Asks the node to estimate the gas for a call from fromAddress to toAddress carrying the
     * caller's hex data. The estimate comes back inside the JSONRPCResponse given to onSuccess and
     * is not decoded here.
     */
    public void calculateGasEstimates(String fromAddress, String toAddress, String data, ResponseCallback<JSONRPCResponse> responseCallback) {
        JSONRPCRequest jsonRPCRequest = JSONRPCConfig.createEstimateGasRequest(fromAddress, toAddress, getChainID(), data);
        // subscribeOn runs the HTTP call on the IO pool instead of the calling thread, and
        // observeOn moves every callback to the main thread so the caller can update views
        // directly.
        apiService.getWalletCoreService().getEthereumApis().jsonRpc(getChainID().toString(), jsonRPCRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JSONRPCResponse>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull JSONRPCResponse jsonrpcResponse) {
                        // Passes the response through untouched; reading and converting the result
                        // field is left to the caller.
                        responseCallback.onSuccess(jsonrpcResponse);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // Transport or parsing failures are forwarded as the original Throwable,
                        // without wrapping; the observer is not disposed here.
                        responseCallback.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Releases the observer after the stream completes normally.
                        dispose();
                    }
                });

    }

    /**
     * Queries the current gas price for the selected chain. No address is needed because the
     * request carries only the chain ID.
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
     * Builds exactly the same gas-price request as calculateGasFeeCost, so both methods deliver
     * the same kind of response.
     */
    public void calculateSmartContractGasFees(ResponseCallback<JSONRPCResponse> responseCallback) {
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
     * Uses the token-balance request factory with caller-supplied data, the same call
     * refreshBalance makes. Which contract read actually runs depends entirely on the data the
     * caller encodes.
     */
    public void getAllowance (String contractAddress, String walletAddress, String data, ResponseCallback<JSONRPCResponse> responseCallback) {
        JSONRPCRequest jsonRPCRequest = JSONRPCConfig.createTokenBalanceRequest(contractAddress, walletAddress, getChainID(), data);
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
     * Fetches the transaction count of address, which serves as the nonce for the next transaction
     * signed from that address.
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
     * Unlike the other methods, the chain comes from the chainID argument rather than the current
     * provider. The string is passed to jsonRpc exactly as given, and its parsed value goes into
     * the request body.
     */
    public void getTopUpLimit(String contractAddress, String walletAddress, String chainID, ResponseCallback<JSONRPCResponse> responseCallback) {
        // Integer.valueOf throws NumberFormatException for a null or non-numeric string before any
        // request is made, so that exception reaches the caller directly and not through the
        // callback. For "5", the request body gets 5 and jsonRpc receives "5".
        Integer chainId = Integer.valueOf(chainID);
        if (chainId != null) {
            JSONRPCRequest jsonRPCRequest = JSONRPCConfig.createRetrieveTopUpLimits(contractAddress, walletAddress, chainId);
            apiService.getWalletCoreService().getEthereumApis().jsonRpc(chainID, jsonRPCRequest)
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
        } else {
            responseCallback.onError(new Throwable("network ID error"));
        }
    }

    /**
     * Reads the token balance of walletAddress held by the contract at contractAddress. The data
     * argument is handed to the same factory along with both addresses.
     */
    public void refreshBalance(String contractAddress, String walletAddress, String data, ResponseCallback<JSONRPCResponse> responseCallback) {
        JSONRPCRequest jsonRPCRequest = JSONRPCConfig.createTokenBalanceRequest(contractAddress, walletAddress, getChainID(), data);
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
     * Broadcasts a transaction that is already signed and hex-encoded; no signing happens here.
     * Whatever the node returns for the submission is passed to onSuccess.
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

    /**
     * Builds the same transaction-count request as getNonce, for the address to, and returns that
     * response unchanged.
     */
    public void updateTopUpTotalLimits(String to, ResponseCallback<JSONRPCResponse> responseCallback) {
        JSONRPCRequest jsonRPCRequest = JSONRPCConfig.createTxnCountRequest(to, getChainID());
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
