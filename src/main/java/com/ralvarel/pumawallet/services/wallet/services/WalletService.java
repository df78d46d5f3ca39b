/*
 * Process-wide singleton that wraps two wallet-core API calls made through the apiService
 * inherited from ModuleInjector. Each request is subscribed on the RxJava IO scheduler, and its
 * result reaches the caller's ResponseCallback on the Android main thread.
 * createWalletServerConnection first builds a request from several app singletons: the FCM token,
 * the preferred fiat ISO code, the network provider value and the app locale. If that build fails,
 * it reports an error without touching the network. updateSupportedErc20List fetches tokens for
 * the current provider, keeps those whose network id matches that provider, and keys them by
 * symbol.
 */
package com.ralvarel.pumawallet.services.wallet.services;

import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.models.WalletServerConnectionRequest;
import com.ralvarel.pumawallet.models.WalletServerConnectionResponse;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.token.TokenResponse;
import com.ralvarel.pumawallet.net.NetworkError;
import com.ralvarel.pumawallet.services.firebase.FirebaseAuthService;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.LanguageProviderUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class WalletService extends ModuleInjector {
    public static final String TAG = "WalletService";
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static WalletService walletService;

    /**
     * Synchronized so that two threads calling at the same time cannot each create an instance.
     */
    public static synchronized WalletService getInstance() {
        if (walletService == null) {
            walletService = new WalletService();
        }
        return walletService;
    }

    private WalletService() {
        super();
    }

    /**
     * method responsible for creating connection with wallet server
     *
     * @param walletAddress - wallet address
     * @param isRouteFalse  - boolean
     * @param callback      - will return success response with
     *                      {@link WalletServerConnectionResponse} or an error
     */
    public void createWalletServerConnection(String walletAddress, Boolean isRouteFalse, ResponseCallback<WalletServerConnectionResponse> callback) {
        // isRouteFalse is unboxed to boolean here, outside any try, so a null Boolean throws
        // NullPointerException to the caller instead of reaching the callback.
        WalletServerConnectionRequest requestModel = createWalletServerConnectionRequest(walletAddress, isRouteFalse);
        // A null request means gathering one of the singleton values threw, and the exception was
        // already logged.
        if (requestModel == null) {
            callback.onError(CommonUtils.getInstance().error("Invalid wallet server connection request"));
            return;
        }

        // Network work runs on the IO scheduler; observeOn switches delivery to the main thread,
        // so the callback may touch the UI.
        apiService.getWalletCoreService().getUtilityApis().createWalletServerConnection(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<WalletServerConnectionResponse>() {
                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The throwable is passed on unchanged, unlike updateSupportedErc20List,
                        // which wraps its errors in NetworkError.
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(@NonNull WalletServerConnectionResponse walletServerConnectionResponse) {
                        callback.onSuccess(walletServerConnectionResponse);
                    }
                });
    }

    /**
     * method to create request model for server connection endpoint
     *
     * @param walletAddress - wallet address
     * @param isRouteFalse  - boolean
     * @return {@link WalletServerConnectionRequest}, or null if it could not be built
     */
    public WalletServerConnectionRequest createWalletServerConnectionRequest(String walletAddress, boolean isRouteFalse) {
        // Any exception from the four singleton lookups is caught here, for example a null
        // preferred currency making getIsoCode throw, so this method reports failure by returning
        // null rather than throwing.
        try {
            String fcmToken = FirebaseAuthService.getInstance().getFcmToken();
            String preferredFiatCurrency = CurrencyConversionManager.getInstance().getPreferredFiatCurrency().getIsoCode();
            Integer currentProviderValue = NetworkProviderUtils.getInstance().getProviderIntValue();
            String language = LanguageProviderUtils.getInstance().getAppLocale();

            return new WalletServerConnectionRequest(
                    fcmToken,
                    walletAddress,
                    currentProviderValue,
                    preferredFiatCurrency,
                    language,
                    isRouteFalse);

        } catch (Exception e) {
            e.printStackTrace();
            // TAG is joined to the message with no separator.
            LoggerUtils.e(TAG + e.getMessage());
        }
        return null;
    }

    /**
     * to fetch and update supported erc20 tokens list stored in the app
     *
     * @param callback - will return success response with
     *                 {@link ConcurrentHashMap} containing {@link String} as keys and
     *                 {@link CryptoCoinInfo} as values or a {@link NetworkError}
     */
    public void updateSupportedErc20List(ResponseCallback<ConcurrentHashMap<String, CryptoCoinInfo>> callback) {
        // The current provider's integer value is sent as a string, so the server's list depends
        // on the selected network.
        apiService.getWalletCoreService().getEthereumApis()
                .getSupportedErc20Tokens(NetworkProviderUtils.getInstance().getProviderIntValue().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<TokenResponse>() {
                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The raw throwable is wrapped in NetworkError before being handed to the
                        // callback.
                        callback.onError(new NetworkError(e));
                    }

                    @Override
                    public void onNext(@NonNull TokenResponse tokenResponse) {
                        // A fresh map is built for each emission; when the data is null or empty,
                        // the callback still gets onSuccess with an empty map, not an error.
                        ConcurrentHashMap<String, CryptoCoinInfo> tempSupportedErc20Tokens = new ConcurrentHashMap<>();
                        if (tokenResponse.getData() != null && tokenResponse.getData().size() > 0) {
                            // keep only tokens of the current network, keyed by symbol
                            List<CryptoCoinInfo> list = (List<CryptoCoinInfo>) (List) tokenResponse.getData();
                            for (CryptoCoinInfo cci : list) {
                                // A null network id throws NullPointerException here; the provider
                                // value is fetched again for every token.
                                if (cci.getNetworkid().equals(NetworkProviderUtils.getInstance().getProviderIntValue())) {
                                    // Tokens that share a symbol overwrite one another, so the
                                    // last matching one wins; ConcurrentHashMap rejects null keys
                                    // and values, so a null symbol throws.
                                    tempSupportedErc20Tokens.put(cci.getSymbol(), cci);
                                }
                            }
                        }
                        callback.onSuccess(tempSupportedErc20Tokens);
                    }
                });
    }
}
