/*
 * Sends token requests to the wallet core Ethereum APIs and reports each outcome through an
 * HttpCallback. addCustomToken posts a token and passes the reply on only if it carries a token
 * object. getTokenDetails turns the selected network into a chain id, then fetchTokenDetails looks
 * up the address and accepts the reply only when the network id agrees with that chain id.
 * Requests run on the io scheduler and callbacks fire on the Android main thread.
 */
package com.ralvarel.pumawallet.apiproviders;

import com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector;
import com.ralvarel.pumawallet.enums.AvailableNetworks;
import com.ralvarel.pumawallet.models.api.HttpCallback;
import com.ralvarel.pumawallet.models.token.CustomToken;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AddCurrencyApiProvider extends MainActivityModuleInjector {

    /**
     * The progress dialog is hidden only when a value arrives, not on error. A reply without a
     * token object is turned into onError, so callers never get a success with a null token.
     */
    public void addCustomToken(CustomToken customToken, HttpCallback<CustomToken> callback) {
        apiService.getWalletCoreService().getEthereumApis()
                .addCustomToken(customToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CustomToken>() {
                    @Override
                    public void onComplete() {
                        // Disposing here releases the subscription once the single reply has been
                        // handled.
                        dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(@NonNull CustomToken response) {
                        mainActivity.hideProgressDialog();
                        if (response != null && response.getToken() != null) {
                            callback.onSuccess(response);
                        } else {
                            callback.onError(new Throwable("Custom token response was empty"));
                        }
                    }
                });
    }

    /**
     * Ethereum uses the provider's own integer value as the chain id, while Binance Smart Chain
     * picks its id from whether the provider is on mainnet.
     */
    public void getTokenDetails(String tokenAddress, AvailableNetworks currNetwork, HttpCallback<CustomToken> callback) {
        Integer chainID;
        switch (currNetwork) {
            case ETHEREUM:
                chainID = NetworkProviderUtils.getInstance().getProviderIntValue();
                break;
            case BINANCE_SMART_CHAIN:
                // 56 is the BSC mainnet chain id, 97 the BSC testnet
                chainID = NetworkProviderUtils.getInstance().isMainnet() ? 56 : 97;
                break;
            // NONE reports an error and then falls into default, which returns; any network
            // without its own case returns without calling the callback.
            case NONE:
                callback.onError(new Throwable("Unknown Network"));
            default:
                return;
        }
        fetchTokenDetails(tokenAddress, chainID, callback);
    }

    private void fetchTokenDetails(String tokenAddress, Integer chainID, HttpCallback<CustomToken> callback) {
        apiService.getWalletCoreService().getEthereumApis()
                .getTokenDetails(tokenAddress, chainID.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CustomToken>() {
                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(@NonNull CustomToken response) {
                        // A reply is rejected when it has no token or names a different network,
                        // for example a token reported on network 1 when chain id 56 was
                        // requested.
                        if (response.getToken() != null && doesNetworkIDMatch(response, chainID)) {
                            callback.onSuccess(response);
                        } else {
                            callback.onError(new Throwable("Custom token response was empty"));
                        }
                    }
                });
    }

    /**
     * The check compares strings, so network id 56 matches chain id 56 through "56".equals("56").
     * A token with no network id is accepted, since nothing contradicts the requested chain.
     */
    private boolean doesNetworkIDMatch(CustomToken args, Integer chainID) {
        String networkId = args.getToken().getNetworkid() != null ? args.getToken().getNetworkid().toString() : null;
        if (networkId != null) {
            return networkId.equals(chainID.toString());
        } else {
            return true;
        }
    }
}
