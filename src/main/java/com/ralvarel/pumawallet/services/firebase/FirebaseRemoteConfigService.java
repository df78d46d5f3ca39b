/*
 * Wraps Firebase Remote Config as a lazily created singleton. setFirebaseConfig fetches and
 * activates remote values, or loads the bundled XML defaults when offline or when the fetch fails;
 * on success init parses the SERVERS JSON into a Servers object, picks the server environment from
 * preferences or the default, and signals readiness through a flag and a PublishSubject. Most
 * getters read one key each: plain values come straight from Firebase, while JSON values are
 * parsed with Gson on every call and mostly narrowed to the "drCrypto" entry. The server URL
 * getters except getBaseUrl, and the environment-dependent lookups, need init to have completed
 * first.
 */
package com.ralvarel.pumawallet.services.firebase;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.AccountRegistrationConfig;
import com.ralvarel.pumawallet.models.Environment;
import com.ralvarel.pumawallet.models.Servers;
import com.ralvarel.pumawallet.models.ShuftiConfig;
import com.ralvarel.pumawallet.models.aboutapp.AboutAppModel;
import com.ralvarel.pumawallet.models.banners.Banner;
import com.ralvarel.pumawallet.models.buyCrypto.BuyCryptoMethod;
import com.ralvarel.pumawallet.models.buyCrypto.OtcProvider;
import com.ralvarel.pumawallet.models.intercom.IntercomConfig;
import com.ralvarel.pumawallet.models.intercom.IntercomEvents;
import com.ralvarel.pumawallet.models.onboarding.onboarding.OnboardingScreenDetails;
import com.ralvarel.pumawallet.models.whitelabel.Feature;
import com.ralvarel.pumawallet.services.wallet.helpers.WalletManagerHelper;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class FirebaseRemoteConfigService {

    /**
     * Single shared instance, created on first getInstance call and never replaced afterwards.
     */
    private static FirebaseRemoteConfigService instance;
    /**
     * Obtained once in the constructor; every getter reads through it, so values change whenever
     * Firebase activates a new fetch or loads defaults.
     */
    private final FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Null until init parses the "drCrypto" entry of the SERVERS key; the server URL getters
     * dereference it directly.
     */
    private Servers servers;

    /**
     * Lazily filled cache for getAccountRegistrationConfig; once set, later remote changes to
     * ACCOUNT_REGISTRATION are not re-read.
     */
    private AccountRegistrationConfig accountRegistrationConfig;

    /**
     * Emits true each time init completes; as a PublishSubject it does not replay, so a late
     * subscriber should check isRemoteConfigManagerInitialized() before waiting on it.
     */
    private final Subject<Boolean> remoteConfigManagerInitialized;
    /**
     * Set to true by init once servers and selectedEnvironment are in place, and never reset to
     * false.
     */
    private boolean isRemoteConfigManagerInitialized;

    /**
     * Name of the active server environment; it is compared against the ENVIRONMENTS strings to
     * choose between "testing" and "production" entries in getShuftiConfig and the INTERCOM
     * lookups.
     */
    private String selectedEnvironment;

    /**
     * Environment names that the Shufti and INTERCOM lookups map to their "testing" entries; any
     * other value, including PRODUCTION, falls to "production".
     */
    public static class ENVIRONMENTS {
        public static final String DEVELOPMENT = "Development";
        public static final String LOCAL = "Local";
        public static final String PRODUCTION = "Production";
        public static final String STAGING = "Staging";
        public static final String PRE_PRODUCTION = "Pre-production";
    }

    /**
     * Keys into the SERVERS JSON; note COIN_BASE_URL is stored under the remote name
     * "COIN_SERVICE_URL".
     */
    public static class SERVERS {
        public static final String SERVERS = "SERVERS";
        public static final String ENVIRONMENTS = "environments";
        public static final String DEFAULT = "default";
        public static final String SERVER_NAME = "SERVER_NAME";
        public static final String BASE_URL = "BASE_URL";
        public static final String AUTH_SERVICE_URL = "AUTH_SERVICE_URL";
        public static final String BANNER_SERVICE = "BANNER_SERVICE";
        public static final String COIN_BASE_URL = "COIN_SERVICE_URL";
        public static final String WALLET_API_URL = "WALLET_API_URL";
        public static final String NOTIFICATION_SERVICE_URL = "NOTIFICATION_SERVICE_URL";
        public static final String PULL_PAYMENT_URL = "PULL_PAYMENT_URL";
    }

    /**
     * Remote keys for the BSC URLs; getBSCURL and getBSCScanURL choose the MAINNET or TESTNET pair
     * at call time.
     */
    public static class BSC {
        public static final String BINANCE_URL_MAINNET = "BINANCE_URL_MAINNET";
        public static final String BINANCE_SCAN_URL_MAINNET = "BINANCE_SCAN_URL_MAINNET";
        public static final String BINANCE_URL_TESTNET = "BINANCE_URL_TESTNET";
        public static final String BINANCE_SCAN_URL_TESTNET = "BINANCE_SCAN_URL_TESTNET";
        public static final String BINANCE_CHAIN_URL = "BINANCE_CHAIN_URL";
    }

    /**
     * Remote Config keys for plain values; several constant names differ from their key strings,
     * for example REFRESH_ERC20_BALANCE_INTERVAL reads "REFRESH_BALANCE_INTERVAL" and
     * REFRESH_BALANCES_INTERVAL reads "BTC_REFRESH_BALANCE_INTERVAL".
     */
    public static class KEYS {
        public static final String PREFERRED_LANGUAGE = "PREFERRED_LANGUAGE";
        public static final String DEFAULT_NETWORK = "DEFAULT_NETWORK";
        public static final String PENDING_TRANSACTION_INTERVAL = "PENDING_TRANSACTION_INTERVAL";
        public static final String PAYEE_TRANSACTION_EXPIRE_INTERVAL = "PAYEE_TRANSACTION_EXPIRE_INTERVAL";
        public static final String REFRESH_ERC20_BALANCE_INTERVAL = "REFRESH_BALANCE_INTERVAL";
        public static final String REFRESH_BALANCES_INTERVAL = "BTC_REFRESH_BALANCE_INTERVAL";
        public static final String REFRESH_RATES_INTERVAL = "REFRESH_RATES_INTERVAL";
        public static final String DECIMAL_PLACES_CRYPTO_CURRENCY = "DECIMAL_PLACES_CRYPTO_CURRENCY";
        public static final String DECIMAL_PLACES_FIAT_CURRENCY = "DECIMAL_PLACES_FIAT_CURRENCY";
        public static final String PLACEHOLDER_CURRENCY = "PLACEHOLDER_CURRENCY";
        public static final String PLACEHOLDER_CURRENCY_ZERO = "PLACEHOLDER_CURRENCY_ZERO";
        public static final String FAQ_URL = "FAQ_URL";
        public static final String SUPPORTED_EXCHANGES = "SUPPORTED_EXCHANGES";
        public static final String ABOUT_RALVAREL_URL = "ABOUT_RALVAREL_URL";
        public static final String WALLET_LOGOUT_TIME = "WALLET_LOGOUT_TIME";
        public static final String SEND_FUNDS_FIAT_TRANSACTION_FEE_DECIMAL_PLACES = "SEND_FUNDS_FIAT_TRANSACTION_FEE_DECIMAL_PLACES";
        public static final String CONTRACT_HISTORY_FIAT_TRANSACTION_FEE_DECIMAL_PLACES = "CONTRACT_HISTORY_FIAT_TRANSACTION_FEE_DECIMAL_PLACES";
        public static final String SEED_COPY_DIALOG_DURATION = "SEED_COPY_DIALOG_DURATION";
    }

    /**
     * Private keys whose values are JSON documents or flags parsed only inside this class.
     */
    private static final String SUPPORTED_FEATURES = "SUPPORTED_FEATURES";
    private static final String APP_CONFIG = "APP_CONFIG";
    private static final String APPSFLYER_DEV_KEY = "APPSFLYER_DEV_KEY";
    private static final String BANNERS = "BANNERS";
    private static final String ACCOUNT_REGISTRATION = "ACCOUNT_REGISTRATION";
    private static final String ON_BOARDING_SCREENS = "ON_BOARDING_SCREENS";
    private static final String OTC_PROVIDERS = "OTC_PROVIDERS";
    private static final String BUY_CRYPTO_METHODS = "BUY_CRYPTO_METHODS";
    private static final String BUY_CRYPTO_METHOD_SELECTION_ENABLED = "BUY_CRYPTO_METHOD_SELECTION_ENABLED";
    private static final String SHUFTI = "SHUFTI";
    private static final String GAS_LIMIT_OFFSET = "GAS_LIMIT_OFFSET";
    private static final String PMA_TRANSACTION_GAS_LIMIT_THRESHOLD = "PMA_TRANSACTION_GAS_LIMIT_THRESHOLD";


    public static class THEME {
        public static final String THEME = "theme";
        public static final String PRIMARY_TEXT_COLOR = "primaryTextColor";
        public static final String SECONDARY_TEXT_COLOR = "secondaryTextColor";
        public static final String MAIN_BACKGROUND_COLOR = "mainBackgroundColor";
        public static final String SECONDARY_BACKGROUND_COLOR = "secondaryBackgroundColor";
        public static final String DIALOG_BACKGROUND = "dialogBackground";
        public static final String BORDER_COLOR = "borderColor";
        public static final String THEME_NAME = "name";
        public static final String COLORS = "colors";
        public static final String PRIMARY = "primary";
    }

    public static class EXCHANGES {
        public static final String EXCHANGES = "exchanges";
        public static final String URL = "url";
        public static final String EXCHANGE = "exchange";
        public static final String PNG_ICON_URL = "pngIconUrl";
        public static final String DEFAULT_EXCHANGE_LOGO_URL = "DEFAULT_EXCHANGE_LOGO_URL";
        public static final String DEFAULT_EXCHANGE_URL = "DEFAULT_EXCHANGE_URL";
        public static final String DEFAULT_EXCHANGE_PROVIDER = "DEFAULT_EXCHANGE_PROVIDER";
        public static final String DEFAULT_EXCHANGE_TERMS_AND_CONDITIONS_URL = "DEFAULT_EXCHANGE_TERMS_AND_CONDITIONS_URL";
        public static final String IS_FAST_EXCHANGE_TRANSACTION = "FAST_EXCHANGE_TRANSACTION";
    }

    /**
     * Local fallback returned by getDefaultAboutRalvaRelUrl, independent of any remote value.
     */
    public static class DEFAULT_VALUES {
        public static final String DEFAULT_ABOUT_RALVAREL_URL = "https://cryptowallet.example/#/home";
    }

    /**
     * The INTERCOM key holds per-brand, per-environment config, while EVENTS.INTERCOM_EVENTS names
     * the key read by getIntercomEvents.
     */
    public static class INTERCOM {
        public static final String INTERCOM = "INTERCOM";

        public static class EVENTS {
            public static final String MENU_HOME = "MENU_HOME";
            public static final String MENU_LOGOUT = "MENU_LOGOUT";
            public static final String MENU_ABOUT = "MENU_ABOUT";
            public static final String MENU_SPEND_CRYPTO = "MENU_SPEND_CRYPTO";
            public static final String MENU_BUY_CRYPTO = "MENU_BUY_CRYPTO";
            public static final String MENU_RESET_WALLET = "MENU_RESET_WALLET";
            public static final String MENU_SETTINGS = "MENU_SETTINGS";
            public static final String MENU_CHAT_WITH_US = "MENU_CHAT_WITH_US";
            public static final String MENU_EXCHANGE = "MENU_EXCHANGE";
            public static final String MENU_CONTRACTS = "MENU_CONTRACTS";
            public static final String BOTTOM_TAB_HOME = "BOTTOM_TAB_HOME";
            public static final String BOTTOM_TAB_CONTRACTS = "BOTTOM_TAB_CONTRACTS";
            public static final String BOTTOM_TAB_BUY_CRYPTO = "BOTTOM_TAB_BUY_CRYPTO";
            public static final String BOTTOM_TAB_BEST_DEALS = "BOTTOM_TAB_BEST_DEALS";
            public static final String BOTTOM_TAB_EXCHANGE = "BOTTOM_TAB_EXCHANGE";
            public static final String BOTTOM_TAB_SCAN_QR = "BOTTOM_TAB_SCAN_QR";
            public static final String HOME_ADD_COIN = "SETTINGS_ADD_COIN";
            public static final String SETTINGS_YOUR_COINS_LIST = "SETTINGS_YOUR_COINS_LIST";
            public static final String SETTINGS_CHANGE_PASSWORD = "SETTINGS_CHANGE_PASSWORD";
            public static final String SETTINGS_SHOW_SEED_PHRASE = "SETTINGS_SHOW_SEED_PHRASE";
            public static final String SETTINGS_LOGIN_WITH_FINGERPRINT = "SETTINGS_LOGIN_WITH_FINGERPRINT";
            public static final String SETTINGS_PUSH_NOTIFICATION = "SETTINGS_PUSH_NOTIFICATION";
            public static final String SETTINGS_NETWORK = "SETTINGS_NETWORK";
            public static final String SETTINGS_NETWORK_SELECTED = "SETTINGS_NETWORK_SELECTED";
            public static final String SETTINGS_LANGUAGE = "SETTINGS_LANGUAGE";
            public static final String SETTINGS_LANGUAGE_SELECTED = "SETTINGS_LANGUAGE_SELECTED";
            public static final String SETTINGS_LOCAL_CURRENCY = "SETTINGS_LOCAL_CURRENCY";
            public static final String SETTINGS_LOCAL_CURRENCY_SELECTED = "SETTINGS_LOCAL_CURRENCY_SELECTED";
            public static final String SETTINGS_SERVER = "SETTINGS_SERVER";
            public static final String SETTINGS_SERVER_SELECTED = "SETTINGS_SERVER_SELECTED";
            public static final String SETTINGS_ADD_COIN = "SETTINGS_ADD_COIN";
            public static final String SEND_FUNDS = "SEND_FUNDS_";
            public static final String RECEIVE_FUNDS = "RECEIVE_FUNDS_";
            public static final String MASTER_PULL_PAYMENT_ACCOUNT_APPROVAL = "MASTER_PULL_PAYMENT_ACCOUNT_APPROVAL";
            public static final String DETAILS = "DETAILS_";
            public static final String SUBSCRIBE = "SUBSCRIBE";
            public static final String APP_LOCATION_EVENT = "APP_LOCATION_EVENT";
            public static final String INTERCOM_EVENTS = "INTERCOM_EVENTS";
        }
    }

    public static class ABOUT_APP {
        public static final String KEY = "ABOUT";
        public static final String TERMS_AND_CONDITIONS = "TERMS_AND_CONDITIONS";
        public static final String TERMS_OF_USE = "TERMS_OF_USE";
        public static final String PRIVACY_POLICY = "PRIVACY_POLICY";
    }

    /**
     * One Gson instance reused by every parsing getter and by init.
     */
    private final Gson gson = new Gson();


    /**
     * Private so that instances come only from getInstance.
     */
    private FirebaseRemoteConfigService() {
        remoteConfigManagerInitialized = PublishSubject.create();
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    }


    /**
     * Synchronized so concurrent first calls cannot create two instances; the new instance is
     * handed to WalletManagerHelper only on that first creation.
     */
    public static synchronized FirebaseRemoteConfigService getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfigService();
            WalletManagerHelper.getInstance().setRemoteConfigManager(instance);
        }
        return instance;
    }

    // #region Getters

    public Subject<Boolean> isRemoteConfigManagerInitialized$() {
        return remoteConfigManagerInitialized;
    }

    public boolean isRemoteConfigManagerInitialized() {
        return isRemoteConfigManagerInitialized;
    }

    /**
     * Passes selectedEnvironment and the key name to Servers.getServerUrl; with servers still null
     * (init not yet run) this throws instead of returning a value.
     */
    public String getAuthServiceUrl() {
        return servers.getServerUrl(selectedEnvironment, SERVERS.AUTH_SERVICE_URL);
    }

    /**
     * Unlike its siblings, returns an empty string rather than failing when init has not yet set
     * servers or selectedEnvironment.
     */
    public String getBaseUrl() {
        if (servers != null && selectedEnvironment != null) {
            return servers.getServerUrl(selectedEnvironment, SERVERS.BASE_URL);
        } else {
            return "";
        }
    }

    public String getBannerServiceUrl() {
        return servers.getServerUrl(selectedEnvironment, SERVERS.BANNER_SERVICE);
    }

    public boolean getIsFastExchangeTransaction() {
        return mFirebaseRemoteConfig.getBoolean(EXCHANGES.IS_FAST_EXCHANGE_TRANSACTION);
    }

    /**
     * Expects JSON of the form {brand: {key: [screens]}} and returns the inner map for "drCrypto";
     * an empty key, a missing brand or a parse error all yield null.
     */
    public HashMap<String, ArrayList<OnboardingScreenDetails>> getOnboardingScreens() {
        try {
            if (TextUtils.isEmpty(mFirebaseRemoteConfig.getString(ON_BOARDING_SCREENS))) {
                return null;
            }

            HashMap<String, HashMap<String, ArrayList<OnboardingScreenDetails>>> onBoardingScreens = gson.fromJson(mFirebaseRemoteConfig.getString(ON_BOARDING_SCREENS), new TypeToken<HashMap<String, HashMap<String, ArrayList<OnboardingScreenDetails>>>>() {
            }.getType());

            if (onBoardingScreens != null && !onBoardingScreens.isEmpty() && onBoardingScreens.containsKey("drCrypto")) {
                return onBoardingScreens.get("drCrypto");
            }
            return null;

        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same pattern with one level less: {brand: [features]}, returning the "drCrypto" list or
     * null.
     */
    public ArrayList<Feature> getAppConfig() {
        try {
            if (TextUtils.isEmpty(mFirebaseRemoteConfig.getString(APP_CONFIG))) {
                return null;
            }

            HashMap<String, ArrayList<Feature>> config = gson.fromJson(mFirebaseRemoteConfig.getString(APP_CONFIG), new TypeToken<HashMap<String, ArrayList<Feature>>>() {}.getType());

            if (config != null && !config.isEmpty() && config.containsKey("drCrypto")) {
                return config.get("drCrypto");
            }
            return null;
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses {brand: [names]} and returns the "drCrypto" list, or null on an empty key, missing
     * brand or bad JSON.
     */
    public ArrayList<String> getSupportedFeatures() {
        try {
            if (TextUtils.isEmpty(mFirebaseRemoteConfig.getString(SUPPORTED_FEATURES))) {
                return null;
            }

            HashMap<String, ArrayList<String>> features = gson.fromJson(mFirebaseRemoteConfig.getString(SUPPORTED_FEATURES), new TypeToken<HashMap<String, ArrayList<String>>>() {
            }.getType());

            if (features != null && !features.isEmpty() && features.containsKey("drCrypto")) {
                return features.get("drCrypto");
            }
            return null;

        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses {brand: {providerName: provider}} and returns the "drCrypto" map, or null.
     */
    public HashMap<String, OtcProvider> getOtcProviders() {
        try {
            if (TextUtils.isEmpty(mFirebaseRemoteConfig.getString(OTC_PROVIDERS))) {
                return null;
            }

            HashMap<String, HashMap<String, OtcProvider>> otcProviders = gson.fromJson(mFirebaseRemoteConfig.getString(OTC_PROVIDERS), new TypeToken<HashMap<String, HashMap<String, OtcProvider>>>() {
            }.getType());

            if (otcProviders != null && !otcProviders.isEmpty() && otcProviders.containsKey("drCrypto")) {
                return otcProviders.get("drCrypto");
            }
            return null;

        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The value is a top-level JSON array with no brand level, and every failure path returns an
     * empty list, never null, so callers can iterate without a null check.
     */
    public ArrayList<BuyCryptoMethod> getBuyCryptoMethods() {
        try {
            if (TextUtils.isEmpty(mFirebaseRemoteConfig.getString(BUY_CRYPTO_METHODS))) {
                return new ArrayList<>();
            }

            return gson.fromJson(mFirebaseRemoteConfig.getString(BUY_CRYPTO_METHODS), new TypeToken<ArrayList<BuyCryptoMethod>>() {
            }.getType());

        } catch (final Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Parses {brand: {"testing"|"production": config}} and chooses the entry from
     * selectedEnvironment. For example "Staging" takes "testing" if present and otherwise
     * "production", while "Production" or any unlisted name reads "production" directly and may
     * get null if that entry is absent.
     */
    public ShuftiConfig getShuftiConfig() {
        try {
            if (TextUtils.isEmpty(mFirebaseRemoteConfig.getString(SHUFTI))) {
                return null;
            }

            HashMap<String, HashMap<String, ShuftiConfig>> shuftiConfig = gson.fromJson(mFirebaseRemoteConfig.getString(SHUFTI), new TypeToken<HashMap<String, HashMap<String, ShuftiConfig>>>() {
            }.getType());

            if (shuftiConfig != null && !shuftiConfig.isEmpty() && shuftiConfig.containsKey("drCrypto")) {
                // Checked before the switch because a switch on a null String throws.
                if (selectedEnvironment == null) {
                    return null;
                }

                String environment;

                switch (selectedEnvironment) {
                    case ENVIRONMENTS.DEVELOPMENT:
                    case ENVIRONMENTS.PRE_PRODUCTION:
                    case ENVIRONMENTS.STAGING:
                    case ENVIRONMENTS.LOCAL:
                        environment = "testing";
                        return shuftiConfig.get("drCrypto").containsKey(environment) ? shuftiConfig.get("drCrypto").get(environment) : shuftiConfig.get("drCrypto").get("production");

                    default:
                        environment = "production";
                        return shuftiConfig.get("drCrypto").get(environment);
                }
            }
            return null;

        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The empty check makes a key with no value read as false; Firebase's getBoolean then parses
     * the stored string.
     */
    public boolean isBuyCryptoMethodEnabled() {
        try {
            if (TextUtils.isEmpty(mFirebaseRemoteConfig.getString(BUY_CRYPTO_METHOD_SELECTION_ENABLED))) {
                return false;
            }

            return mFirebaseRemoteConfig.getBoolean(BUY_CRYPTO_METHOD_SELECTION_ENABLED);

        } catch (final Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Parses the whole value straight into AccountRegistrationConfig with no brand level and keeps
     * the result, so only the first successful parse ever reaches Firebase.
     */
    public AccountRegistrationConfig getAccountRegistrationConfig() {
        try {
            if (accountRegistrationConfig != null) {
                return accountRegistrationConfig;
            }

            if (TextUtils.isEmpty(mFirebaseRemoteConfig.getString(ACCOUNT_REGISTRATION))) {
                return null;
            }

            accountRegistrationConfig = gson.fromJson(mFirebaseRemoteConfig.getString(ACCOUNT_REGISTRATION), AccountRegistrationConfig.class);

            return accountRegistrationConfig;

        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Delegates to the Servers object, so init must have run; the list reflects what
     * initEnvironments prepared from the SERVERS JSON.
     */
    public List<Environment> getEnvironments() {
        return servers.getEnvironments();
    }

    public String getNotificationServiceUrl() {
        return servers.getServerUrl(selectedEnvironment, SERVERS.NOTIFICATION_SERVICE_URL);
    }

    /**
     * Builds the notification socket URL by appending "/ws/wallet?token=" and "&address=" to the
     * service base URL; pushToken and wallet are inserted verbatim, so they must already be
     * URL-safe.
     */
    public String getNotificationServiceWebSocketUrl(String pushToken, String wallet) {
        return servers.getServerUrl(selectedEnvironment, SERVERS.NOTIFICATION_SERVICE_URL) + "/ws/wallet?token=" + pushToken + "&address=" + wallet;
    }

    public String getCoinServiceUrl() {
        return servers.getServerUrl(selectedEnvironment, SERVERS.COIN_BASE_URL);
    }

    public String getWalletApiServiceUrl() {
        return servers.getServerUrl(selectedEnvironment, SERVERS.WALLET_API_URL);
    }

    public String getPullPaymentUrl() {
        return servers.getServerUrl(selectedEnvironment, SERVERS.PULL_PAYMENT_URL);
    }

    /**
     * authToken becomes the jwt-mobile-token parameter and oAuthToken the fcm-mobile-token
     * parameter, both appended verbatim to the wallet API base URL.
     */
    public String getWalletApiWebSocketUrl(String authToken, String oAuthToken) {
        return servers.getServerUrl(selectedEnvironment, SERVERS.WALLET_API_URL) +
                "?jwt-mobile-token=" + authToken + "&fcm-mobile-token=" + oAuthToken;
    }

    /**
     * Asks Servers for every URL of the selected environment; requires init to have run.
     */
    public ArrayList<String> getServerUrls() {
        return servers.getServerUrls(selectedEnvironment);
    }

    /**
     * Joins two keys with a slash, for example URL "A" and provider "B" give "A/B"; if both keys
     * are unset the result is just "/".
     */
    public String getExchangeUrl() {
        return mFirebaseRemoteConfig.getString(EXCHANGES.DEFAULT_EXCHANGE_URL) + "/" + mFirebaseRemoteConfig.getString(EXCHANGES.DEFAULT_EXCHANGE_PROVIDER);
    }

    public String getDefaultExchangeLogoUrl() {
        return mFirebaseRemoteConfig.getString(EXCHANGES.DEFAULT_EXCHANGE_LOGO_URL);
    }

    public String getDefaultExchangeProvider() {
        return mFirebaseRemoteConfig.getString(EXCHANGES.DEFAULT_EXCHANGE_PROVIDER);
    }

    public String getDefaultExchangeTermsAndConditionsUrl() {
        return mFirebaseRemoteConfig.getString(EXCHANGES.DEFAULT_EXCHANGE_TERMS_AND_CONDITIONS_URL);
    }

    public String getDefaultExchangeUrl() {
        return mFirebaseRemoteConfig.getString(EXCHANGES.DEFAULT_EXCHANGE_URL);
    }

    public String getSupportedExchanges() {
        return mFirebaseRemoteConfig.getString(KEYS.SUPPORTED_EXCHANGES);
    }

    /**
     * As with the other getLong reads, a key with no remote or default value comes back as 0 from
     * Firebase.
     */
    public long getWalletLogoutTime() {
        return mFirebaseRemoteConfig.getLong(KEYS.WALLET_LOGOUT_TIME);
    }

    /**
     * Reads {brand: key} JSON and returns the "drCrypto" string, or null on any missing or
     * unparsable value.
     */
    public String getAppsFlyerDevKey() {
        try {
            if (TextUtils.isEmpty(mFirebaseRemoteConfig.getString(APPSFLYER_DEV_KEY))) {
                return null;
            }

            HashMap<String, String> devKey = gson.fromJson(mFirebaseRemoteConfig.getString(APPSFLYER_DEV_KEY), new TypeToken<HashMap<String, String>>() {
            }.getType());

            if (devKey != null && !devKey.isEmpty() && devKey.containsKey("drCrypto")) {
                return devKey.get("drCrypto");
            }
            return null;

        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getDefaultNetwork() {
        return mFirebaseRemoteConfig.getString(KEYS.DEFAULT_NETWORK);
    }

    public long getPendingTransactionInterval() {
        return mFirebaseRemoteConfig.getLong(KEYS.PENDING_TRANSACTION_INTERVAL);
    }

    public long getPayeeTransactionExpireInterval() {
        return mFirebaseRemoteConfig.getLong(KEYS.PAYEE_TRANSACTION_EXPIRE_INTERVAL);
    }

    public long getRefreshErc20BalanceInterval() {
        return mFirebaseRemoteConfig.getLong(KEYS.REFRESH_ERC20_BALANCE_INTERVAL);
    }

    public long getRefreshBalancesInterval() {
        return mFirebaseRemoteConfig.getLong(KEYS.REFRESH_BALANCES_INTERVAL);
    }

    public long getRefreshRatesInterval() {
        return mFirebaseRemoteConfig.getLong(KEYS.REFRESH_RATES_INTERVAL);
    }

    public String getPreferredLanguage() {
        return mFirebaseRemoteConfig.getString(KEYS.PREFERRED_LANGUAGE);
    }

    public long getDecimalPlacesCryptoCurrency() {
        return mFirebaseRemoteConfig.getLong(KEYS.DECIMAL_PLACES_CRYPTO_CURRENCY);
    }

    public long getDecimalPlacesFiatCurrency() {
        return mFirebaseRemoteConfig.getLong(KEYS.DECIMAL_PLACES_FIAT_CURRENCY);
    }

    public long getSendFundsFiatTransactionFeeDecimalPlaces() {
        return mFirebaseRemoteConfig.getLong(KEYS.SEND_FUNDS_FIAT_TRANSACTION_FEE_DECIMAL_PLACES);
    }

    public long getContractHistoryFiatTransactionFeeDecimalPlaces() {
        return mFirebaseRemoteConfig.getLong(KEYS.CONTRACT_HISTORY_FIAT_TRANSACTION_FEE_DECIMAL_PLACES);
    }

    public long getSeedCopyDialogDuration() {
        return mFirebaseRemoteConfig.getLong(KEYS.SEED_COPY_DIALOG_DURATION);
    }

    public String getPlaceholderCurrency() {
        return mFirebaseRemoteConfig.getString(KEYS.PLACEHOLDER_CURRENCY);
    }

    public String getPlaceholderCurrencyZero() {
        return mFirebaseRemoteConfig.getString(KEYS.PLACEHOLDER_CURRENCY_ZERO);
    }

    /**
     * The FAQ_URL value is a {brand: url} JSON map rather than a plain URL; returns the "drCrypto"
     * entry or null.
     */
    public String getFaqUrl() {
        try {
            if (TextUtils.isEmpty(mFirebaseRemoteConfig.getString(KEYS.FAQ_URL))) {
                return null;
            }

            HashMap<String, String> faqUrl = gson.fromJson(mFirebaseRemoteConfig.getString(KEYS.FAQ_URL), new TypeToken<HashMap<String, String>>() {
            }.getType());

            if (faqUrl != null && !faqUrl.isEmpty() && faqUrl.containsKey("drCrypto")) {
                return faqUrl.get("drCrypto");
            }
            return null;

        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Always the compiled-in constant; getAboutRalvaRelUrl is the remote counterpart and returns
     * an empty string when that key has no value.
     */
    public String getDefaultAboutRalvaRelUrl() {
        return DEFAULT_VALUES.DEFAULT_ABOUT_RALVAREL_URL;
    }

    public String getAboutRalvaRelUrl() {
        return mFirebaseRemoteConfig.getString(KEYS.ABOUT_RALVAREL_URL);
    }

    /**
     * Two lookups: brand "drCrypto" first, then appSelected inside it; a missing level at either
     * step yields null.
     */
    public AboutAppModel getAboutApp(String appSelected) {
        try {
            if (TextUtils.isEmpty(mFirebaseRemoteConfig.getString(ABOUT_APP.KEY))) {
                return null;
            }

            HashMap<String, HashMap<String, AboutAppModel>> about = gson.fromJson(mFirebaseRemoteConfig.getString(ABOUT_APP.KEY), new TypeToken<HashMap<String, HashMap<String, AboutAppModel>>>() {
            }.getType());

            if (about != null && !about.isEmpty() && about.containsKey("drCrypto")) {
                if (about.get("drCrypto").containsKey(appSelected)) {
                    return about.get("drCrypto").get(appSelected);
                }
            }
            return null;

        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads {brand: text} JSON under TERMS_AND_CONDITIONS and returns the "drCrypto" entry, or
     * null when absent or unparsable.
     */
    public String getTermsAndConditions() {
        try {
            if (TextUtils.isEmpty(mFirebaseRemoteConfig.getString(ABOUT_APP.TERMS_AND_CONDITIONS))) {
                return null;
            }

            HashMap<String, String> termsAndConditions = gson.fromJson(mFirebaseRemoteConfig.getString(ABOUT_APP.TERMS_AND_CONDITIONS), new TypeToken<HashMap<String, String>>() {
            }.getType());

             if (termsAndConditions != null && !termsAndConditions.isEmpty() && termsAndConditions.containsKey("drCrypto")) {
                return termsAndConditions.get("drCrypto");
             }
            return null;

        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same {brand: text} shape under TERMS_OF_USE.
     */
    public String getTermsOfUse() {
        try {
            if (TextUtils.isEmpty(mFirebaseRemoteConfig.getString(ABOUT_APP.TERMS_OF_USE))) {
                return null;
            }

            HashMap<String, String> termsOfUse = gson.fromJson(mFirebaseRemoteConfig.getString(ABOUT_APP.TERMS_OF_USE), new TypeToken<HashMap<String, String>>() {
            }.getType());

            if (termsOfUse != null && !termsOfUse.isEmpty() && termsOfUse.containsKey("drCrypto")) {
                return termsOfUse.get("drCrypto");
            }
            return null;

        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same {brand: text} shape under PRIVACY_POLICY.
     */
    public String getPrivacyPolicy() {
        try {
            if (TextUtils.isEmpty(mFirebaseRemoteConfig.getString(ABOUT_APP.PRIVACY_POLICY))) {
                return null;
            }

            HashMap<String, String> privacyPolicy = gson.fromJson(mFirebaseRemoteConfig.getString(ABOUT_APP.PRIVACY_POLICY), new TypeToken<HashMap<String, String>>() {
            }.getType());

            if (privacyPolicy != null && !privacyPolicy.isEmpty() && privacyPolicy.containsKey("drCrypto")) {
                return privacyPolicy.get("drCrypto");
            }
            return null;

        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike the other parsers, the top-level key is the caller's appSelected rather than
     * "drCrypto"; the result maps section names to ordered banner lists.
     */
    public HashMap<String, LinkedList<Banner>> getBanners(String appSelected) {
        try {
            if (TextUtils.isEmpty(mFirebaseRemoteConfig.getString(BANNERS))) {
                return null;
            }

            HashMap <String, HashMap<String, LinkedList<Banner>>> banners = gson.fromJson(mFirebaseRemoteConfig.getString(BANNERS), new TypeToken<HashMap <String, HashMap<String, LinkedList<Banner>>>>() {}.getType());

            if (banners != null && !banners.isEmpty() && banners.containsKey(appSelected)) {
                return banners.get(appSelected);
            }
            return null;

        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Boxes Firebase's primitive double, so the result is never null; an unset key gives 0.0.
     */
    public Double getGasLimitOffset() {
        return mFirebaseRemoteConfig.getDouble(GAS_LIMIT_OFFSET);
    }

    /**
     * Boxed from getLong, so never null; an unset key gives 0.
     */
    public Long getPmaTransactionGasLimitThreshold() {
        return mFirebaseRemoteConfig.getLong(PMA_TRANSACTION_GAS_LIMIT_THRESHOLD);
    }

    /**
     * Picks the "testing" entry for the non-production environments, else "production". A null
     * selectedEnvironment makes the String switch throw, which the catch turns into null.
     */
    public String getIntercomApiKey() {
        try {
            if (TextUtils.isEmpty(mFirebaseRemoteConfig.getString(INTERCOM.INTERCOM))) {
                return null;
            }

            HashMap<String, HashMap<String, IntercomConfig>> intercom = gson.fromJson(mFirebaseRemoteConfig.getString(INTERCOM.INTERCOM), new TypeToken<HashMap<String, HashMap<String, IntercomConfig>>>() { }.getType());

            // Any entry other than "testing" or "production" under "drCrypto" is never consulted.
            if (intercom != null && !intercom.isEmpty() && intercom.containsKey("drCrypto")) {

                switch (selectedEnvironment) {
                    case ENVIRONMENTS.DEVELOPMENT:
                    case ENVIRONMENTS.PRE_PRODUCTION:
                    case ENVIRONMENTS.STAGING:
                    case ENVIRONMENTS.LOCAL:
                        if (intercom.get("drCrypto").containsKey("testing")) {
                            return intercom.get("drCrypto").get("testing").getAndroidApiKey();
                        }
                        // no testing entry: fall back to the production one

                    default:
                        if (intercom.get("drCrypto").containsKey("production")) {
                            return intercom.get("drCrypto").get("production").getAndroidApiKey();
                        }
                        // Reached only when neither a matching "testing" nor a "production" entry
                        // exists, leading to the null return below.
                        break;
                }
            }
            return null;

        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Mirrors getIntercomApiKey, reading the same INTERCOM JSON but returning getAppId from the
     * chosen entry.
     */
    public String getIntercomAppId() {
        try {
            if (TextUtils.isEmpty(mFirebaseRemoteConfig.getString(INTERCOM.INTERCOM))) {
                return null;
            }

            HashMap<String, HashMap<String, IntercomConfig>> intercom = gson.fromJson(mFirebaseRemoteConfig.getString(INTERCOM.INTERCOM), new TypeToken<HashMap<String, HashMap<String, IntercomConfig>>>() { }.getType());

            // Re-parses the INTERCOM value on every call; nothing is shared with
            // getIntercomApiKey.
            if (intercom != null && !intercom.isEmpty() && intercom.containsKey("drCrypto")) {

                switch (selectedEnvironment) {
                    case ENVIRONMENTS.DEVELOPMENT:
                    case ENVIRONMENTS.PRE_PRODUCTION:
                    case ENVIRONMENTS.STAGING:
                    case ENVIRONMENTS.LOCAL:
                        if (intercom.get("drCrypto").containsKey("testing")) {
                            return intercom.get("drCrypto").get("testing").getAppId();
                        }
                        // no testing entry: fall back to the production one

                    default:
                        if (intercom.get("drCrypto").containsKey("production")) {
                            return intercom.get("drCrypto").get("production").getAppId();
                        }
                        break;
                }
            }
            return null;

        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Single key with no mainnet or testnet split, unlike the two BSC getters below.
     */
    public String getBinanceChainURL() {
        return mFirebaseRemoteConfig.getString(BSC.BINANCE_CHAIN_URL);
    }

    /**
     * NetworkProviderUtils decides which key is read on every call, so switching networks changes
     * the result without any reload here.
     */
    public String getBSCURL() {
        return NetworkProviderUtils.getInstance().isMainnet() ? mFirebaseRemoteConfig.getString(BSC.BINANCE_URL_MAINNET) : mFirebaseRemoteConfig.getString(BSC.BINANCE_URL_TESTNET);
    }

    /**
     * Same mainnet or testnet choice as getBSCURL, applied to the scan URL keys.
     */
    public String getBSCScanURL() {
        return NetworkProviderUtils.getInstance().isMainnet() ? mFirebaseRemoteConfig.getString(BSC.BINANCE_SCAN_URL_MAINNET) : mFirebaseRemoteConfig.getString(BSC.BINANCE_SCAN_URL_TESTNET);
    }

    private String getIntercomEventsString() {
        return mFirebaseRemoteConfig.getString(INTERCOM.EVENTS.INTERCOM_EVENTS);
    }

    /**
     * Gson returns null for an empty string, so an unset key makes populateEventMap throw and the
     * catch returns null; populateEventMap must run before the events are used, which is why it is
     * called here.
     */
    public IntercomEvents getIntercomEvents() {
        try {
            IntercomEvents intercomEvents = gson.fromJson(getIntercomEventsString(), IntercomEvents.class);
            intercomEvents.populateEventMap();
            return intercomEvents;
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // #endregion

    // #region Setters

    public void updateSelectedEnvironment(String environment) {
        selectedEnvironment = environment;
    }

    /**
     * Runs after each successful activate or defaults load, so it can run more than once and
     * re-emit on the subject. Each early return leaves servers and the ready flag as they were.
     */
    private void init() {
        try {
            if (TextUtils.isEmpty(mFirebaseRemoteConfig.getString(SERVERS.SERVERS))) {
                return;
            }

            HashMap<String, Servers> coinsData = gson.fromJson(mFirebaseRemoteConfig.getString(SERVERS.SERVERS), new TypeToken<HashMap<String, Servers>>() {
            }.getType());

            // Requires the "drCrypto" brand entry; other brands in SERVERS are ignored.
            if (coinsData == null || coinsData.isEmpty() || !coinsData.containsKey("drCrypto")) {
                return;
            }

            servers = coinsData.get("drCrypto");
            // Called before selectedEnvironment is resolved so the environment list and default
            // server are ready for the calls below.
            servers.initEnvironments();

            // Set desired environment on first pass
            selectedEnvironment = PreferencesManagerUtils.getServerProvider();
            // On first launch no preference exists, so the default server is both persisted and
            // used; later runs reuse the stored choice.
            if (selectedEnvironment == null) {
                PreferencesManagerUtils.setServerProvider(servers.getDefaultServer());
                selectedEnvironment = servers.getDefaultServer();
            }

            // Set only after servers and selectedEnvironment are assigned, so subscribers that
            // react to the emission can call the URL getters.
            isRemoteConfigManagerInitialized = true;
            remoteConfigManagerInitialized.onNext(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so two callers cannot interleave the settings and fetch setup. The minimum
     * fetch interval of 3600 seconds means Firebase serves cached values for an hour instead of
     * refetching.
     */
    public synchronized void setFirebaseConfig(boolean isInternetConnection) {
        if (isInternetConnection) {
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            // fetchAndActivate both downloads and activates in one task; init runs only when the
            // task succeeded, since the completion listener also fires on failure.
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
                if (task.isComplete() && task.isSuccessful()) {
                    init();
                }
            }).addOnFailureListener(e -> {
                e.printStackTrace();

                // On fetch failure the bundled XML defaults are loaded and init runs on them, so
                // the app still gets a SERVERS value.
                mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).addOnCompleteListener(task -> {
                    if (task.isComplete() && task.isSuccessful()) {
                        init();
                    }
                }).addOnFailureListener(e1 -> {
                    e1.printStackTrace();
                });
            });
        } else {
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            // Without a connection no fetch is tried; the XML defaults are loaded and init runs on
            // the values then readable from Firebase.
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).addOnCompleteListener(task -> {
                if (task.isComplete() && task.isSuccessful()) {
                    init();
                }
            }).addOnFailureListener(e -> {
                e.printStackTrace();
            });
        }
    }

    /**
     * Returns Firebase's reset task so callers can wait for it; servers, selectedEnvironment, the
     * cached registration config and the ready flag in this class are left unchanged.
     */
    public synchronized Task<Void> resetFirebase() {
        return mFirebaseRemoteConfig.reset();
    }

    // #endregion

}
