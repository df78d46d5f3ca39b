/*
 * Coordinates the wallet session: it connects the wallet to the wallet server, starts and stops
 * balance polling, tracks connection and initialization status, and tears the session down on
 * logout, reset or network change. Connecting needs an FCM token and an Ethereum address. Once the
 * server accepts, polling, notification settings and the wallet API web socket start.
 * Initialization is reported only when balance refresh events show that the required balances have
 * arrived, and both statuses are published through BehaviorSubjects and the app event bus.
 * Connectivity events drive the flow, while most public methods are synchronized lookups over
 * CryptoCurrencyManager's symbol-keyed currency map.
 */
package com.ralvarel.pumawallet.services.wallet.managers;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.ralvarel.pumawallet.BuildConfig;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.enums.AppFlavors;
import com.ralvarel.pumawallet.enums.CurrencyAddressType;
import com.ralvarel.pumawallet.eventbus.EventReactiveBus;
import com.ralvarel.pumawallet.eventbus.NetworkConnectivityUpdateEvent;
import com.ralvarel.pumawallet.eventbus.onChangeNetwork;
import com.ralvarel.pumawallet.helpers.EventBusHelper;
import com.ralvarel.pumawallet.models.WalletServerConnectionResponse;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.transactions.NotificationResponse;
import com.ralvarel.pumawallet.net.Response;
import com.ralvarel.pumawallet.services.AuthService;
import com.ralvarel.pumawallet.services.LogoutService;
import com.ralvarel.pumawallet.services.PushNotificationService;
import com.ralvarel.pumawallet.services.firebase.FirebaseAuthService;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.transactions.PendingTxnManager;
import com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType;
import com.ralvarel.pumawallet.services.wallet.events.RefreshBalanceEvent;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.services.WalletService;
import com.ralvarel.pumawallet.services.websockets.WebSocketService;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LanguageProviderUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.intercom.IntercomUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Mutable flags are read and written mostly inside synchronized methods on this instance, but the
 * balance refresh handler runs on the main thread without taking that lock.
 */
public class WalletManager {
    public static final String TAG = "WalletManager";

    /**
     * Flag that will be true when wallet services have finished loading
     */
    private boolean isWalletManagerInitialized;
    /**
     * Replays the latest initialization value to new subscribers. It holds no value until
     * setWalletManagerInitializationStatus first runs, and changeNetwork and refreshUtilityVars
     * clear the plain flag without emitting here.
     */
    private final BehaviorSubject<Boolean> isWalletManagerInitialized$ = BehaviorSubject.create();
    /**
     * Becomes true only in the server connection success callback. init uses it to skip the
     * handshake and go straight to polling.
     */
    private boolean isWalletManagerConnected;
    /**
     * Mirrors isWalletManagerConnected for reactive observers, emitting on every status change,
     * including repeated false values.
     */
    private final BehaviorSubject<Boolean> isWalletManagerConnected$ = BehaviorSubject.create();
    /**
     * Set by setMnemonicInConfig and cleared by refreshUtilityVars. Inside this class it is only
     * read by its getter.
     */
    private boolean isMnemonicSetupCompleted;
    /**
     * Used only by the ralvarel branch of the balance handler. Initialization completes once both
     * of these are true.
     */
    private boolean pmaBalanceRetrieved, ethBalanceRetrieved;

    /**
     * Holds the interval subscriptions created by startPolling so stopPolling can dispose them
     * together. The list is final, so it is cleared rather than replaced.
     */
    private final List<Disposable> disposablesSchedulers;

    /**
     * Constructor method
     */
    public WalletManager() {
        // The sticky connectivity event can be delivered during registration. The handler then
        // calls startPolling or stopPolling, which read the list, so it is assigned first.
        disposablesSchedulers = new ArrayList<>();
        EventBusHelper.getInstance().subscribeToBusEvents(this);
    }

    /**
     * Initialize the process of connecting into the wallet server,
     * which is done by communicating with the wallet API service
     * once the device FCM token is available
     */
    private void init(boolean hasInternetConnection) {
        // An exception thrown synchronously here publishes a false initialization status. Failures
        // inside the asynchronous callbacks are handled in those callbacks instead.
        try {
            // Once connected, the server handshake is skipped and only polling and notification
            // settings are refreshed.
            if (!isWalletManagerConnected) {
                String fcmToken = FirebaseAuthService.getInstance().getFcmToken();
                // A cached token lets the connection start at once. Otherwise the token is fetched
                // asynchronously and the connection starts from its success callback.
                if (!TextUtils.isEmpty(fcmToken)) {
                    establishWalletServerConnection(hasInternetConnection);
                } else {
                    FirebaseAuthService.getInstance().getFcmToken(MainApplication.getInstance(), new ResponseCallback<String>() {
                        @Override
                        public void onSuccess(String response) {
                            establishWalletServerConnection(hasInternetConnection);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // A token failure is only logged, so no status is published and the
                            // manager stays disconnected until init runs again, for example on the
                            // next connectivity event.
                            LoggerUtils.e(TAG + throwable.getMessage());
                        }
                    });
                }

            } else {
                startPolling(hasInternetConnection);
                setNotificationSettings();
            }
        } catch (Exception e) {
            e.printStackTrace();
            setWalletManagerInitializationStatus(false);
        }
    }

    /**
     * Method responsible for connecting the wallet to the wallet server
     */
    private void establishWalletServerConnection(boolean hasInternetConnection) {
        try {
            String ethAddress = CryptoCurrencyHelper.getInstance().getEthereumAddress();
            // Without an Ethereum address there is nothing to register, so it returns without
            // publishing any status change.
            if (TextUtils.isEmpty(ethAddress)) {
                LoggerUtils.e(TAG + " : walletServerConnectionRequest : Required param(s) not valid");
                return;
            }

            WalletService.getInstance().createWalletServerConnection(ethAddress,
                    true, new ResponseCallback<WalletServerConnectionResponse>() {
                        @Override
                        public void onError(Throwable throwable) {
                            LoggerUtils.d(TAG + "connectWallet : Error : " + throwable.getMessage());
                            // A failed request publishes false, which leaves later init calls on
                            // the branch that retries the connection.
                            setWalletManagerConnectionStatus(false);
                        }

                        @Override
                        public void onSuccess(WalletServerConnectionResponse response) {
                            LoggerUtils.i(TAG + "Wallet connected to server successfully!");
                            // The connected status is published before polling starts, so any init
                            // call made afterwards takes the already-connected branch.
                            setWalletManagerConnectionStatus(true);
                            startPolling(hasInternetConnection);
                            setNotificationSettings();
                            // Both connected and connecting are checked, so a second socket is not
                            // opened while a handshake is still in progress.
                            if (!WebSocketService.getInstance().isWalletApiWebSocketConnected() &&
                                    !WebSocketService.getInstance().isWalletApiWebSocketConnecting()) {
                                WebSocketService.getInstance().connectWalletApiWebSocket(MainApplication.getInstance().getBaseActivity());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            setWalletManagerConnectionStatus(false);
        }
    }

    /**
     * Clears everything resetSharedPrefs does, plus the stored password and fingerprint. It
     * restores network, locale and fiat currency to their defaults and is called only from logout.
     */
    private void logoutSharedPrefs() {
        resetSharedPrefs();
        OnboardingPreferences.logout();
        PreferencesManagerUtils.setEncryptedPassword(MainApplication.getInstance().getApplicationContext(), null);
        PreferencesManagerUtils.setNetworkProvider(FirebaseRemoteConfigService.getInstance().getDefaultNetwork());
        PreferencesManagerUtils.setAppLocale(null);
        PreferencesManagerUtils.setPreferredCurrency(WalletConfig.DEFAULT_FIAT_CURRENCY);
        PreferencesManagerUtils.deleteFingerprintFromPreference();
        PreferencesManagerUtils.saveFavoriteTokens(new LinkedHashMap<>());
    }

    /**
     * Only the flags are reset. Nothing is emitted to the subjects or the event bus, so observers
     * keep the last values they received.
     */
    private void refreshUtilityVars() {
        isMnemonicSetupCompleted = false;
        isWalletManagerInitialized = false;
        isWalletManagerConnected = false;
        pmaBalanceRetrieved = false;
        ethBalanceRetrieved = false;

    }

    private void resetSessionData() {
        // Runs first because it reads the FCM token and Ethereum address synchronously, before the
        // later reset calls run.
        unsubscribeToPushNotifications();
        // The build's flavor is drCrypto here, so the drCrypto branch is the one taken.
        switch(AppFlavors.valueOf(BuildConfig.FLAVOR)){
            // The ralvarel flavor skips the auth service logout. Every other listed flavor logs
            // out of it.
            case ralvarel:
                break;
            case drCrypto:
            case mrCrypto:
            case aWallet:
            case magnito:
            case dok:
                AuthService.getInstance().logout();
                break;
            default:
                break;
        }
        // Polling stops before the currency, key and Firebase services reset, so no new interval
        // ticks are scheduled against the cleared session.
        stopPolling();
        refreshUtilityVars();
        CryptoCurrencyManager.getInstance().reset();
        CryptoCurrencyHelper.getInstance().onWalletResetOrLogout();
        WalletKeyManager.getInstance().reset();
        FirebaseAuthService.getInstance().disable();
        IntercomUtils.getInstance().logout();
    }

    /**
     * Clears per-wallet data: the seed phrase verification flags, the encrypted mnemonic, favorite
     * tokens and pending transactions. It is shared by resetWallet and, through logoutSharedPrefs,
     * by logout.
     */
    private void resetSharedPrefs() {
        OnboardingPreferences.setHasVerifiedSeedPhrase(false);
        OnboardingPreferences.setWasSeedPhraseVerificationWarningShown(false);
        PreferencesManagerUtils.setEncryptedMnemonic(null);
        CryptoCurrencyManager.getInstance().clearFavoriteTokens();
        PreferencesManagerUtils.setPendingTransactionList(new ArrayList<>());
        PreferencesManagerUtils.saveFavoriteTokens(new LinkedHashMap<>());
    }

    /**
     * Method responsible for wallet connection callback of publishing its status
     *
     * @param connected - True if wallet was connected successfully, false otherwise
     */
    private synchronized void setWalletManagerConnectionStatus(boolean connected) {
        LoggerUtils.i("WalletManager isWalletManagerConnected : " + connected);
        // The field, the subject and the event bus always receive the same value. A false is
        // emitted even when the status was already false.
        isWalletManagerConnected = connected;
        isWalletManagerConnected$.onNext(isWalletManagerConnected);
        EventBusHelper.getInstance().publishWalletManagerConnectionEvent(isWalletManagerConnected);

    }

    /********************************** WALLET INITIALIZATION ******************************************/

    /**
     * Method responsible for wallet initialization callback of publishing its status
     *
     * @param initialized - True if wallet services were successfully initialized, false otherwise
     */
    private synchronized void setWalletManagerInitializationStatus(boolean initialized) {
        LoggerUtils.i("WalletManager isWalletManagerInitialized : " + initialized);
        // Outside this setter, true is published only from the balance refresh handler. init
        // publishes false here on failure.
        isWalletManagerInitialized = initialized;
        isWalletManagerInitialized$.onNext(isWalletManagerInitialized);
        EventBusHelper.getInstance().publishWalletManagerInitializationEvent(isWalletManagerInitialized);
    }

    private void startPolling(boolean hasInternetConnection) {
        // Rates and balances refresh once immediately with the caller's connectivity flag, before
        // the first interval tick arrives.
        CurrencyConversionManager.getInstance().refreshRates(hasInternetConnection);
        CryptoCurrencyManager.getInstance().updateBalances(hasInternetConnection);

        // Ticks at the remote-config interval in milliseconds, so a value of 60000 gives one
        // update per minute. Connectivity is re-checked on each tick. With the drop strategy,
        // ticks that arrive while the subscriber is still busy are discarded rather than queued.
        // An exception from an update is printed and ends this interval.
        Disposable erc20BalanceUpdatesDisposable = Observable.interval(FirebaseRemoteConfigService.getInstance().getRefreshErc20BalanceInterval(), TimeUnit.MILLISECONDS)
                .toFlowable(BackpressureStrategy.DROP)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .subscribe(tick -> CryptoCurrencyManager.getInstance().updateBalances(CommonUtils.getInstance().isInternetAvailable(MainApplication.getInstance())),
                        Throwable::printStackTrace);

        disposablesSchedulers.add(erc20BalanceUpdatesDisposable);

        // Pending transaction checks start and stop together with the balance interval.
        PendingTxnManager.getInstance().startChecking();
    }

    private void stopPolling() {
        // Null and already-disposed entries are skipped. The list is then cleared, so a repeated
        // stop only stops the pending transaction checks again.
        for (Disposable disposable : disposablesSchedulers) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disposablesSchedulers.clear();

        PendingTxnManager.getInstance().stopChecking();
    }

    private void unsubscribeToPushNotifications() {
        try {
            // The socket is closed synchronously, whether or not the unsubscribe request later
            // succeeds.
            WebSocketService.getInstance().closeWalletApiWebSocketConnection();

            String MY_FCM_TOKEN = FirebaseAuthService.getInstance().getFcmToken();
            String ethereumAddress = CryptoCurrencyHelper.getInstance().getEthereumAddress();

            LogoutService.getInstance().unsubscribeToPushNotification(MY_FCM_TOKEN, ethereumAddress,
                    new ResponseCallback<Response>() {
                        @Override
                        public void onError(Throwable t) {
                            LoggerUtils.d(TAG + "onError of callLogoutAPI" + t.getMessage());
                        }

                        @Override
                        public void onSuccess(Response response) {
                            LoggerUtils.d((TAG + "onSuccess of callLogoutAPI" + new Gson().toJson(response)));
                            // The cached token is cleared only after the server confirms, so a
                            // failed unsubscribe leaves it in place.
                            FirebaseAuthService.getInstance().setFcmToken(null);

                        }
                    });
        } catch (Exception e) {
            // Exceptions are swallowed, so a failing unsubscribe never interrupts the rest of
            // resetSessionData.
            e.printStackTrace();
        }
    }


    /***************************************** OTHERS ***************************************************/

    /**
     * Method used when switching the application network provider
     */
    public synchronized void changeNetwork(boolean hasInternetConnection) {
        // Polling stops first, so no interval tick updates balances while the currency set is
        // rebuilt for the new network.
        stopPolling();
        // Clearing the connected flag makes init redo the server connection. These flags change
        // without emissions, unlike in the status setters, and the mnemonic flag is kept.
        isWalletManagerInitialized = false;
        isWalletManagerConnected = false;
        pmaBalanceRetrieved = false;
        ethBalanceRetrieved = false;
        CryptoCurrencyManager.getInstance().reset();
        // Currencies are rebuilt before init, whose connection and polling steps then work with
        // the new set.
        CryptoCurrencyManager.getInstance().init(hasInternetConnection);
        init(hasInternetConnection);
        // The change is announced on both buses right after init returns, while the server
        // connection may still be pending asynchronously.
        EventBusHelper.getInstance().publishNetworkChangeEvent();

        EventReactiveBus.getInstance().post(new onChangeNetwork());
    }

    /**
     * Method used to retrieve the blockchain explorer URL depending on the coin type
     *
     * @param coinType - The coin type
     * @return the platform URL for that coin type
     */
    public String getBlockChainPlatformBaseURL(CryptoCurrencyType coinType) {
        // Only ETH, ERC20, BTC, BEP20 and BNB_BSC depend on this flag; for example, ERC20 off
        // mainnet gets the Ethereum test network explorer. Other listed types return one fixed
        // prefix, and unlisted types return null. Each prefix ends in tx/ so a transaction hash
        // can be appended.
        boolean isMainnet = NetworkProviderUtils.getInstance().isMainnet();

        switch (coinType) {
            case ETH:
            case ERC20:
                return isMainnet ? "https://etherscan.io/tx/" : "https://ropsten.etherscan.io/tx/";
            case BTC:
                return isMainnet ? "https://live.blockcypher.com/btc/tx/" : "https://live.blockcypher.com/btc-testnet/tx/";
            case LTC:
                return "https://live.blockcypher.com/ltc/tx/";
            case DASH:
                return "https://live.blockcypher.com/dash/tx/";
            case BCH:
                return "https://explorer.bitcoin.com/bch/tx/";
            case XLM:
                return "https://stellarchain.io/tx/";
            case XRP:
                return "https://xrpscan.com/tx/";
            case BEP20:
            case BNB_BSC:
                return isMainnet ? "https://bscscan.com/tx/" : "https://testnet.bscscan.com/tx/";
            case BNB_BC: {
                return "https://explorer.binance.org/tx/";
            }
            default:
                return null;
        }
    }

    /**
     * Method used to retrieve the cryptocurrency type defined as per symbol
     *
     * @param symbol - The cryptocurrency symbol
     */
    public CryptoCurrencyType getCoinType(String symbol) {

        // Null or empty symbols, and symbols absent from the currency map, both yield UNKNOWN
        // rather than null.
        if (TextUtils.isEmpty(symbol)) {
            return CryptoCurrencyType.UNKNOWN;
        }

        if (CryptoCurrencyManager.getInstance().getCryptoCurrencies() != null &&
                !CryptoCurrencyManager.getInstance().getCryptoCurrencies().isEmpty() &&
                CryptoCurrencyManager.getInstance().getCryptoCurrencies().containsKey(symbol)) {

            return CryptoCurrencyManager.getInstance().getCryptoCurrencies().get(symbol).getCryptoCurrencyType();
        }

        return CryptoCurrencyType.UNKNOWN;
    }

    /**
     * Method used to retrieve the cryptocurrency object that corresponds to the given symbol
     *
     * @param symbol The symbol of the cryptocurrency to retrieve
     * @return The cryptocurrency instance or null, if there's no cryptocurrency with such symbol
     */
    public synchronized CryptoCurrency getCurrency(String symbol) {

        // Throws java.lang.Error, which the catch (Exception) blocks in this class would not
        // intercept.
        if (TextUtils.isEmpty(symbol)) {
            throw new Error("Error - please provide valid symbol");
        }

        if (CryptoCurrencyManager.getInstance().getCryptoCurrencies().containsKey(symbol)) {
            return CryptoCurrencyManager.getInstance().getCryptoCurrencies().get(symbol);
        }

        return null;
    }

    /**
     * Method used to get an instance the correspondent {@link CryptoCurrency} corresponding to the
     * given {@link CurrencyAddressType} currency type
     *
     * @param type - {@link CurrencyAddressType} corresponding to the wanted
     *             {@link CryptoCurrency}
     * @return {@link CryptoCurrency} correspondent to the given type
     */
    public CryptoCurrency getCurrency(CurrencyAddressType type) {
        // BTC mainnet and testnet resolve to the same helper instance. Any type without a case
        // here returns null.
        switch (type) {
            case ETH:
                return CryptoCurrencyHelper.getInstance().getETH();
            case PMA:
                return CryptoCurrencyHelper.getInstance().getPMA();
            case BTC_MAINNET:
            case BTC_TESTNET:
                return CryptoCurrencyHelper.getInstance().getBTC();
            case LTC_MAINNET:
                return CryptoCurrencyHelper.getInstance().getLTC();
            case XLM_MAINNET:
                return CryptoCurrencyHelper.getInstance().getXLM();
            case XRP_MAINNET:
                return CryptoCurrencyHelper.getInstance().getXRP();
            case DASH_MAINNET:
                return CryptoCurrencyHelper.getInstance().getDASH();
            case BCH_MAINNET:
                return CryptoCurrencyHelper.getInstance().getBCH();
            case BNB_BC_MAINNET:
                return CryptoCurrencyHelper.getInstance().getBNBBinanceChain();
            default:
                return null;
        }
    }

    /**
     * Method used to retrieve the corresponding currency address given the current
     * currency coin type
     *
     * @param coinType - The {@link CryptoCurrencyType}
     * @return Current currency address corresponding
     * to the current coin type
     */
    public synchronized String getCurrencyAddress(@NonNull CryptoCurrencyType coinType) {
        try {
            // The key tried is coinType.toString(), which for an enum without an override is its
            // name, such as ETH. A missing key, an empty address or any exception returns an empty
            // string, never null.
            if (CryptoCurrencyManager.getInstance().getCryptoCurrencies().containsKey(coinType.toString())) {
                CryptoCurrency cc = CryptoCurrencyManager.getInstance().getCryptoCurrencies().get(coinType.toString());
                String currencyAddr = "";
                if (cc != null && !TextUtils.isEmpty(cc.getAddress())) {
                    currencyAddr = cc.getAddress();
                }
                return currencyAddr;
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Method used to retrieve the corresponding currency bigDecimalMultiplicand
     * which is the divisorBase on its balance per coin type
     * Ex: BigInteger 1000000000000000000
     *
     * @param coinType - The {@link CryptoCurrencyType}
     * @return Divisor base of the currency balance for the given coin type,
     * or zero if no currency matches
     */
    public BigDecimal getCurrencyBigDecimalMultiplicand(CryptoCurrencyType coinType) {

        // Returns the divisor of the first currency of the matching type, in map iteration order;
        // for an 18-decimal token that is 10^18. No match, or an empty map, yields zero.
        if (CryptoCurrencyManager.getInstance().getCryptoCurrencies() != null &&
                !CryptoCurrencyManager.getInstance().getCryptoCurrencies().isEmpty()) {
            for (CryptoCurrency cc : CryptoCurrencyManager.getInstance().getCryptoCurrencies().values()) {
                if (cc.getCryptoCurrencyType() == coinType)
                    return new BigDecimal(cc.getBalance().getBigIntDivisorBaseValue());
            }
        }
        return BigDecimal.valueOf(0)  ;
    }

    /**
     * Method used to retrieve the decimals for a given currency symbol
     *
     * @param symbol - The cryptocurrency symbol
     * @return Balance decimal points of the currency, or the ETH ones
     * if the currency is not found
     */
    public synchronized int getDecimalsFor(String symbol) {
        // An empty or unknown symbol, or a currency without a balance, falls back to ETH's
        // decimals. An unlisted token symbol therefore reports the ETH value.
        if (!ExtensionUtils.isEmpty(symbol)) {
            if (CryptoCurrencyManager.getInstance().getCryptoCurrencies().containsKey(symbol)) {
                CryptoCurrency currency = CryptoCurrencyManager.getInstance().getCryptoCurrencies().get(symbol);
                if (currency != null) {
                    if (currency.getBalance() != null)
                        return currency.getBalance().getDecimals();
                }
            }
        }
        return CryptoCurrencyHelper.getInstance().getETH().getBalance().getDecimals();
    }


    /********************************* Total Wallet Balance *************************************************************/

    /**
     * Helper method to get the total wallet balance in fiat
     *
     * @return Formatted wallet balance string
     */
    public synchronized String getFormattedTotalWalletBalanceInFiat() {
        try {
            BigDecimal totalWalletBalance = new BigDecimal("0");
            if (CryptoCurrencyManager.getInstance().getCryptoCurrencies() != null &&
                    CryptoCurrencyManager.getInstance().getCryptoCurrencies().size() > 0) {
                for (CryptoCurrency crypto : CryptoCurrencyManager.getInstance().getCryptoCurrencies().values()) {
                    // Currencies with no balance, an empty upper-denomination string or a zero
                    // value are skipped. The zero test uses BigDecimal.equals, which compares
                    // scale, so a value of 0.00 is not skipped, but it adds nothing.
                    if (crypto.getBalance() == null) continue;

                    String balance = crypto.getBalance().getBalanceInUpperDenomination();
                    if (balance == null || balance.isEmpty()) continue;

                    BigDecimal cryptoSymboldBalance = new BigDecimal(balance);
                    if (cryptoSymboldBalance.equals(new BigDecimal("0"))) continue;


                    // The rate passes through a double before becoming a BigDecimal, so the
                    // product carries that double's binary rounding; for example, 1.5 units at a
                    // rate of 2 adds 3.
                    BigDecimal totalCryptoBalance = cryptoSymboldBalance.multiply(new BigDecimal(CurrencyConversionManager.getInstance().getRateMultiplier(crypto.getSymbol()).doubleValue()));
                    totalWalletBalance = totalWalletBalance.add(totalCryptoBalance);
                }
            }
            if (totalWalletBalance != null) {
                // Truncates to the remote-config number of fiat decimals, strips trailing zeros,
                // then inserts thousand separators. With 2 places, 3000.689 becomes 3000.68, and
                // 3000.50 becomes 3000.5 before formatting.
                return CommonUtils.getInstance().formatNumberWithThousandSeparator(totalWalletBalance.setScale(Long.valueOf(FirebaseRemoteConfigService.getInstance().getDecimalPlacesFiatCurrency()).intValue(), BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
            }
            return "--";
        } catch (Exception e) {
            // Any exception, such as a malformed balance string or a null rate multiplier, yields
            // the -- placeholder.
            return "--";
        }
    }

    /****************************************** Getters & Setters ****************************************************/

    public synchronized boolean isMnemonicSetupCompleted() {
        return isMnemonicSetupCompleted;
    }

    public synchronized boolean isWalletManagerConnected() {
        return isWalletManagerConnected;
    }

    public synchronized boolean isWalletManagerInitialized() {
        return isWalletManagerInitialized;
    }

    public synchronized BehaviorSubject<Boolean> subscribeToWalletManagerInitializationStatusUpdates() {
        // New subscribers immediately receive the latest emitted status, or nothing if none has
        // been emitted yet.
        return isWalletManagerInitialized$;
    }

    public synchronized void logout() {
        // The logged-in flag is cleared before teardown. Logout also wipes the password and user
        // preferences that resetWallet keeps.
        MainApplication.getInstance().setLoggedIn(false);
        resetSessionData();
        logoutSharedPrefs();
    }

    public synchronized void resetWallet() {
        // Unlike logout, this leaves the logged-in flag, password, network, locale and fiat
        // currency untouched.
        resetSessionData();
        resetSharedPrefs();
    }

    public synchronized void setMnemonicInConfig(boolean hasInternetConnection) {
        // Currencies are initialized first. init then starts connecting, unless initialization has
        // already been reported.
        CryptoCurrencyManager.getInstance().init(hasInternetConnection);
        isMnemonicSetupCompleted = true;
        if (!isWalletManagerInitialized())
            init(hasInternetConnection);
    }

    /******************* EventBus Subscriber ***************************************/

    /**
     * Method triggered when change of application network status has been changed
     *
     * @param event - {@link NetworkConnectivityUpdateEvent}
     */

    @Subscribe(sticky = true)
    public synchronized void onEvent(@NonNull NetworkConnectivityUpdateEvent event) {
        // Sticky delivery means a newly registered manager acts on the last known connectivity
        // state. Online and not yet initialized runs the full connection flow, and online and
        // initialized restarts polling. Offline stops polling but leaves both statuses unchanged.
        if (event.hasInternetConnection()) {
            if (!isWalletManagerInitialized) {
                init(event.hasInternetConnection());
            } else {
                startPolling(event.hasInternetConnection());
                setNotificationSettings();
            }
        } else {
            stopPolling();
        }
    }

    private void setNotificationSettings() {
        try {
            String ethAddress = CryptoCurrencyHelper.getInstance().getEthereumAddress();
            // Skips silently without an Ethereum address. The result of the update is only logged,
            // and nothing here retries a failed update.
            if (TextUtils.isEmpty(ethAddress)) return;
            String appLocale = LanguageProviderUtils.getInstance().getAppLocale();
            PushNotificationService.getInstance().updateNotificationSettings(ethAddress, appLocale, new ResponseCallback<NotificationResponse>() {
                @Override
                public void onSuccess(NotificationResponse response) {
                   LoggerUtils.d(TAG + "Onsuccess of setNotificationSettings");
                }

                @Override
                public void onError(Throwable throwable) {
                    LoggerUtils.e(TAG + throwable.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread without synchronization, though it calls the synchronized status
     * setter. Sticky delivery replays the last balance event when the manager registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)

    public void onEvent(@NonNull RefreshBalanceEvent refreshBalanceEvent) {
        // The build's flavor is drCrypto here, so the drCrypto branch runs. The ralvarel branch
        // only needs the PMA and ETH balances.
        switch(AppFlavors.valueOf(BuildConfig.FLAVOR)){
            case ralvarel:
                // Only events flagged as a refresh update mark PMA or ETH. The completion check
                // below runs for every event.
                if(refreshBalanceEvent.isToRefreshBalanceUpdate()) {
                    if (refreshBalanceEvent.getCryptoBalance().getCryptoSymbol().equals("PMA")) {
                        pmaBalanceRetrieved = true;
                    }
                    if (refreshBalanceEvent.getCryptoBalance().getCryptoSymbol().equals("ETH")) {
                        ethBalanceRetrieved = true;
                    }
                }

                // Publishes true once, when both flags are set. Later events find the manager
                // initialized and publish nothing.
                if (!isWalletManagerInitialized() && pmaBalanceRetrieved && ethBalanceRetrieved)
                    setWalletManagerInitializationStatus(true);
                break;
            case drCrypto:
            case mrCrypto:
            case aWallet:
            case magnito:
            case dok:
                // Matches by object identity, so only a currency whose balance is the same
                // instance the event carries is marked.
                for (CryptoCurrency cryptoCurrency : CryptoCurrencyManager.getInstance().getCryptoCurrencies().values()) {
                    if (cryptoCurrency.getBalance() == refreshBalanceEvent.getCryptoBalance()) {
                        cryptoCurrency.setIsBalanceRetrieved(true);
                    }
                }
                // Every currency must be marked before true is published. With an empty map the
                // loop finds nothing missing, so true is published. Unlike the ralvarel branch,
                // true is republished on each event after completion.
                boolean allCryptoBalanceRetrieved = true;
                for (CryptoCurrency cryptoCurrency : CryptoCurrencyManager.getInstance().getCryptoCurrencies().values()) {
                    if (!cryptoCurrency.isBalanceRetrieved()) {
                        allCryptoBalanceRetrieved = false;
                        break;
                    }
                }

                if (allCryptoBalanceRetrieved) {
                    setWalletManagerInitializationStatus(true);
                }
                break;
            default:
                break;
        }
    }
}
