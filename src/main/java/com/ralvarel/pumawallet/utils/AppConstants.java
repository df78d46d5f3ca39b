/*
 * Holds the app's shared string and number constants, grouped into static nested classes:
 * preference keys, bundle and intent extra keys, notification and socket message fields, status
 * codes and UI indices. Most members are plain literals. The only behaviour is in
 * SHARED_PREFS_KEYS, whose getters read the current network from PreferencesManagerUtils on every
 * call and return the mainnet or testnet variant of a preference key. The same call can therefore
 * yield a different key after the network is switched.
 */
package com.ralvarel.pumawallet.utils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

public class AppConstants {

    public static final String ZERO = "0";
    /**
     * Default value paired with the LAST_BSC_SCAN_CALL key declared below.
     */
    public static final long LAST_BSC_SCAN_CALL_DEFAULT = 0;
    public static final int TEN_ITEMS = 10;
    public static final String DASH = "--";
    public static final int ITEMS_PER_PAGE_FOR_TXNS = 50;

    /**
     * A single colon; passed to String.split it matches literally, since a colon is not a regex
     * metacharacter.
     */
    public static final String QR_CONTENT_SPLITTER = ":";

    /**
     * Each of these banner keys has a matching last-viewed-index preference key in
     * SHARED_PREFS_KEYS.
     */
    public static final String MERCHANT_BANNER_KEY = "merchant";
    public static final String RALVAREL_BANNER_KEY = "ralvaRel";

    public static final String QRCODE = "QRCODE";
    public static final String SERVER_PROVIDER = "SERVER_PROVIDER";
    /**
     * The value differs from the constant's name: it is "RALVAREL_SEED".
     */
    public static final String SEED_ID = "RALVAREL_SEED";
    public static final String CURRENT_THEME = "CURRENT_THEME";
    public static final String URL = "URL";
    public static final String AFFILIATION = "AFFILIATION";
    public static final String BUY_CRYPTO_IFRAME_URL = "BUY_CRYPTO_IFRAME_URL";
    public static final String SCREEN_ENUM = "SCREEN_ENUM";
    public static final String REFUND_MODEL_DATA = "REFUND_MODEL_DATA";
    public static final String FROM_NOTIFICATION = "FROM_NOTIFICATION";
    public static final String REFUND_MERCHANT_NAME = "REFUND_MERCHANT_NAME";
    public static final String REFUND_REQUEST_DATA = "REFUND_REQUEST_DATA";
    public static final String MNEMONIC_BUNDLE = "MNEMONIC_BUNDLE";
    public static final String FROM_REFUND_CREATION = "FROM_REFUND_CREATION";
    /**
     * EMPTY is the zero-length string and SPACE a single space character. ENTER is the literal
     * word, not a newline.
     */
    public static final String EMPTY = "";
    public static final String ENTER = "Enter";
    public static final String SPACE = " ";
    public static final String PASSWORD_KEY = "PASSWORD_KEY";
    public static final String APP_UID = "app_uid";
    public static final String APP_PACKAGE = "app_package";
    /**
     * These two equal the platform's Settings.EXTRA_APP_PACKAGE and
     * Settings.ACTION_APP_NOTIFICATION_SETTINGS, written as literals. The app_package and app_uid
     * extras above are the plain names that older platform releases read for the same screen.
     */
    public static final String ANDROID_PROVIDER_EXTRA_APP_PACKAGE = "android.provider.extra.APP_PACKAGE";
    public static final String ANDROID_SETTINGS_APP_NOTIFICATION_SETTINGS = "android.settings.APP_NOTIFICATION_SETTINGS";
    public static final String FIRST_NOTIFICATION_DENY_TIME = "FIRST_NOTIFICATION_DENY_TIME";
    public static final String DENY_CLICK_COUNTER = "DENY_CLICK_COUNTER";
    /**
     * Starting value for the counter stored under DENY_CLICK_COUNTER.
     */
    public static final int DENY_CLICK_COUNTER_DEFAULT = 0;
    public static final int NUMBER_OF_BANNERS_TO_DISPLAY_PER_MERCHANT = 3;
    /**
     * Lower-case keys, so they do not match BUNDLE_KEYS.AMOUNT or the upper-case URL constant
     * above: key comparisons are case-sensitive.
     */
    public static final String AMOUNT_KEY_IDENTIFIER = "amount";
    public static final String URL_KEY_IDENTIFIER = "url";
    public static final String DYNAMIC_BILLING_MODEL_SPECIFIER = "[Dynamic]";
    public static final String LAST_BSC_SCAN_CALL = "LAST_BSC_SCAN_CALL";
    public static final String SIMPLEX_NAME = "Simplex";

    public static final int RIPPLE_ACCOUNT_NOT_FOUND_ERROR_CODE = 19;
    public static final String STELLAR_ERROR_TYPE = "https://stellar.org/horizon-errors/not_found";
    public static final int OTP_EXPIRY_AFTER_X_SECONDS = 90;

    /**
     * One formatter is shared by every caller. It uses day/month/year with a 24-hour clock, so two
     * in the afternoon prints as 14, not 02. SimpleDateFormat keeps mutable state, so it must not
     * be used from two threads at once. It also fixes the default locale and time zone when the
     * class loads.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    /**
     * Preference keys. Keys that differ by network come in _MAINNET/_TESTNET pairs and are meant
     * to be read through the getters below, so that the current network picks the member of the
     * pair.
     */
    public static class SHARED_PREFS_KEYS {

        public static final String MERCHANT_LAST_BANNER_VIEWED_INDEX = "MERCHANT_LAST_BANNER_VIEWED_INDEX";
        public static final String RALVAREL_LAST_BANNER_VIEWED_INDEX = "RALVAREL_LAST_BANNER_VIEWED_INDEX";
        public static final String TIME_AT_APP_GOES_IN_BACKGROUND = "TIME_AT_APP_GOES_IN_BACKGROUND";
        public static final String FCM_TOKEN = "FCM_TOKEN";
        public static final String PENDING_TRANSACTION_MAINNET = "PENDING_TRANSACTION_MAINNET";
        public static final String PENDING_TRANSACTION_TESTNET = "PENDING_TRANSACTION_TESTNET";
        public static final String NOTIFICATION_STATUS_MAINNET = "NOTIFICATION_STATUS_MAINNET";
        public static final String NOTIFICATION_STATUS_TESTNET = "NOTIFICATION_STATUS_TESTNET";
        public static final String FAVOURITE_TOKENS_MAINNET = "FAVOURITE_TOKENS_MAINNET";
        public static final String FAVOURITE_TOKENS_TESTNET = "FAVOURITE_TOKENS_TESTNET";
        public static final String VERSION_CODE = "VERSION_CODE";
        public static final String ENCRYPTED_MNEMONICS = "ENCRYPTED_MNEMONICS";
        public static final String FINGERPRINT_ENCRYPT_PASSWORD = "FINGERPRINT_ENCRYPT_PASSWORD";
        public static final String JWT_TOKEN = "JWT_TOKEN";
        public static final String PREFERRED_LANGUAGE = "PREFERRED_LANGUAGE";
        public static final String PREFERRED_CURRENCY = "PREFERRED_CURRENCY";
        public static final String NETWORK_PROVIDER = "NETWORK_PROVIDER";
        public static final String DEVELOPER_MODE = "DEVELOPER_MODE";
        //        Deep links
        public static final String DEEP_LINK_ACTION_KEY = "DEEP_LINK_ACTION_KEY";
        public static final String DEEP_LINK_MERCHANT_ID = "DEEP_LINK_MERCHANT_ID";
        /**
         * The string values here omit the DEEP_LINK_ prefix the constant names carry; for example,
         * DEEP_LINK_PUSH_PAYMENT_ACTION is "PUSH_PAYMENT_ACTION".
         */
        public static final String DEEP_LINK_PULL_PAYMENT_ACTION = "PULL_PAYMENT_ACTION";
        public static final String DEEP_LINK_ENCRYPTED_PULL_PAYMENT_ACTION = "ENCRYPTED_PULL_PAYMENT_ACTION";
        public static final String DEEP_LINK_PUSH_PAYMENT_ACTION = "PUSH_PAYMENT_ACTION";
        public static final String DEEP_LINK_DATA_KEY = "DEEP_LINK_DATA_KEY";

        // Deep link keys are the same on mainnet and testnet
        public static String getDeepLinkActionKey() {
            // A switch on a String throws NullPointerException if getNetworkProvider returns null.
            // Any other value, including TESTNET, falls through to the default branch.
            switch (PreferencesManagerUtils.getNetworkProvider()) {
                case AppConstants.NETWORK_PROVIDER_KEYS.MAINNET:
                    return DEEP_LINK_ACTION_KEY;
                case AppConstants.NETWORK_PROVIDER_KEYS.TESTNET:
                default:
                    return DEEP_LINK_ACTION_KEY;
            }
        }

        /**
         * Same shape as getDeepLinkActionKey: each network, and any unknown value, resolves to the
         * single DEEP_LINK_DATA_KEY.
         */
        public static String getDeepLinkDataKey() {
            switch (PreferencesManagerUtils.getNetworkProvider()) {
                case AppConstants.NETWORK_PROVIDER_KEYS.MAINNET:
                    return DEEP_LINK_DATA_KEY;
                case AppConstants.NETWORK_PROVIDER_KEYS.TESTNET:
                default:
                    return DEEP_LINK_DATA_KEY;
            }
        }

        /**
         * Only an exact "mainnet" selects FAVOURITE_TOKENS_MAINNET. "testnet", an unmatched value
         * such as "Mainnet", or any other string gets the testnet key, so favourites saved under
         * one network are kept apart from the other's.
         */
        public static String getFavoriteTokensKey() {
            switch (PreferencesManagerUtils.getNetworkProvider()) {
                case AppConstants.NETWORK_PROVIDER_KEYS.MAINNET:
                    return FAVOURITE_TOKENS_MAINNET;
                case AppConstants.NETWORK_PROVIDER_KEYS.TESTNET:
                default:
                    return FAVOURITE_TOKENS_TESTNET;
            }
        }

        /**
         * Resolves like getFavoriteTokensKey: "mainnet" gives NOTIFICATION_STATUS_MAINNET, and
         * every other value gives the testnet key.
         */
        public static String getNotificationStatus() {
            switch (PreferencesManagerUtils.getNetworkProvider()) {
                case AppConstants.NETWORK_PROVIDER_KEYS.MAINNET:
                    return NOTIFICATION_STATUS_MAINNET;
                case AppConstants.NETWORK_PROVIDER_KEYS.TESTNET:
                default:
                    return NOTIFICATION_STATUS_TESTNET;
            }
        }

        /**
         * Resolves like getFavoriteTokensKey, so each network has its own pending-transaction
         * preference entry.
         */
        public static String getPendingTransactionKey() {
            switch (PreferencesManagerUtils.getNetworkProvider()) {
                case AppConstants.NETWORK_PROVIDER_KEYS.MAINNET:
                    return PENDING_TRANSACTION_MAINNET;
                case AppConstants.NETWORK_PROVIDER_KEYS.TESTNET:
                default:
                    return PENDING_TRANSACTION_TESTNET;
            }
        }

    }

    /**
     * The four codes are distinct (200, 400, 600 and 800), so a result handler can tell the
     * requests apart by code alone.
     */
    public static class REQUEST_CODE {
        public static final int FROM_CURRENCY = 200;
        public static final int FROM_CURRENCY_AMOUNT = 400;
        public static final int TO_CURRENCY = 600;
        public static final int TO_CURRENCY_AMOUNT = 800;
    }

    /**
     * K_MESSAGE_TYPE and K_DATA hold the same strings as NOTIFICATION.NOTIFICATION_MESSAGE_TYPE
     * and NOTIFICATION_PAYLOAD, so either constant matches the same field name.
     */
    public static class SOCKET_KEY {
        public static final String K_MESSAGE_TYPE = "messageType";
        public static final String K_DATA = "data";
        /**
         * 1000 is the WebSocket normal-closure status code.
         */
        public static final int WEBSOCKET_CLOSE_CODE = 1000;
        public static final String SUCCESS = "success";
    }

    public static class TIME_INTERVAL {
        /**
         * These two carry no unit in their names, unlike the two values below, which are in
         * seconds.
         */
        public static final int TIMER_INTERVAL = 1000;
        public static final int SOCKET_RECONNECTION_INTERVAL = 5000;
        public static final int WEB_SOCKET_TIMEOUT_IN_SECONDS = 60; // in seconds
        public static final int API_TIMEOUT_IN_SECONDS = 180; // in seconds
    }


    public static class INTENTS_FLAGS {
        public static final String NAVIGATE_TO = "navigate_to";
        public static final String CALLING_FROM = "calling_from";
    }

    /**
     * The tab values are not consecutive and none of them is 2, so code must not assume tab values
     * run in sequence.
     */
    public static class BOTTOM_TABS {
        public static final int HOME = 0;
        public static final int BUY_CRYPTO = 1;
        public static final int EXCHANGE = 3;
        public static final int CONTRACTS = 4;
    }

    /**
     * The field names are long but the values are short identifiers; for example,
     * settings_privacy_section_item_change_password is "change_password", and
     * setting_manage_fingerprint is "login_with_fingerprint".
     */
    public static class SETTINGS {
        public static final String settings_wallet_section_item_your_coins_list = "your_coins_list";
        public static final String settings_wallet_section_item_local_currency = "local_currency";
        public static final String settings_manage_section_item_network = "network";
        public static final String settings_manage_section_item_environment = "environment";
        public static final String settings_manage_section_item_language = "language";
        public static final String settings_manage_section_item_theme = "theme";
        public static final String settings_manage_section_item_push_notifications = "push_notifications";
        public static final String settings_manage_section_item_version = "version";
        public static final String settings_privacy_section_item_change_password = "change_password";
        public static final String show_seed_phrase = "show_seed_phrase";
        public static final String setting_manage_fingerprint = "login_with_fingerprint";
        public static final String settings_account_settings_section_item_profile_information = "profile_information";

        public static final String setting_general_section_rate_our_app = "rate_our_app";
        public static final String setting_general_terms_and_conditions = "t_and_c";
        public static final String setting_general_privacy = "privacy";
    }

    /**
     * RECEIVE_FUND, SEND_FUND and CONTRACT_STATUS hold the same strings as the matching
     * PUSH_NOTIFICATIONS items, so a type compared against either class gives the same result.
     */
    public static class NOTIFICATION {
        public static final String RECEIVE_FUND = "receiveFunds";
        public static final String SEND_FUND = "sendFunds";
        public static final String CONTRACT_STATUS = "pullContractUpdate";
        public static final String NOTIFICATION_PAYLOAD = "data";
        public static final String NOTIFICATION_MESSAGE_TYPE = "messageType";
        public static final String IS_NOTIFICATION = "IS_NOTIFICATION";
    }

    /**
     * Adds two types that NOTIFICATION lacks: insufficientFunds and refundRequest.
     */
    public static class PUSH_NOTIFICATIONS {
        public static final String PUSH_NOTIFICATIONS_FUNDS_SECTION_ITEM_RECEIVED = "receiveFunds";
        public static final String PUSH_NOTIFICATIONS_FUNDS_SECTION_ITEM_SENT = "sendFunds";
        public static final String PUSH_NOTIFICATIONS_FUNDS_SECTION_ITEM_INSUFFICIENT_FUNDS = "insufficientFunds";
        public static final String PUSH_NOTIFICATIONS_RECURRING_PAYMENT_SECTION_ITEM_SUBSCRIPTION_PAID = "pullContractUpdate";

        public static final String PUSH_NOTIFICATIONS_RECURRING_PAYMENT_SECTION_ITEM_REFUND_REQUEST = "refundRequest";
    }

    /**
     * Each value equals its own name. These are strings, unlike the numeric CONTRACT_STATUS codes.
     */
    public static class CONTRACT_TYPE {
        public static final String ACTIVE_CONTRACT = "ACTIVE_CONTRACT";
        public static final String PAST_CONTRACT = "PAST_CONTRACT";
        public static final String PENDING_CONTRACT = "PENDING_CONTRACT";
        public static final String SCANNED_QR_CODE_CONTRACT = "SCANNED_QR_CODE_CONTRACT";
    }

    /**
     * Each value equals its own name, so no two of these bundle keys collide.
     */
    public static class BUNDLE_KEYS {
        public static final String CONTRACT = "CONTRACT";
        public static final String CONTRACT_TYPE = "CONTRACT_TYPE";
        public static final String AMOUNT = "AMOUNT";
        public static final String ADDRESS = "ADDRESS";
        public static final String IS_FROM_TABS = "IS_FROM_TABS";
        public static final String FROM_EXCHANGE_TOKEN = "FROM_EXCHANGE_TOKEN";
        public static final String SELECTED_COUNTRY = "SELECTED_COUNTRY";
        public static final String OTC_STEP1_INFORMATION = "OTC_STEP1_INFORMATION";
        public static final String WALLET_DATA = "WALLET_DATA";
        public static final String SHOW_SUPPORTED = "SHOW_SUPPORTED";
    }

    /**
     * The codes run from 1 to 7. A range test such as status > DONE does not pick out one group,
     * because FAILED (7) is past but PROCESSING (6) is not.
     */
    public static class CONTRACT_STATUS {
        public static final int INITIAL = 1;
        public static final int RUNNING = 2;
        public static final int STOPPED = 3;
        public static final int CANCELLED = 4;
        public static final int DONE = 5;

        public static final int PROCESSING = 6;
        public static final int FAILED = 7;
        /**
         * The past statuses are CANCELLED (4), DONE (5) and FAILED (7). A STOPPED (3) or
         * PROCESSING (6) contract is not in this list. Arrays.asList gives a fixed-size list, so
         * add or remove throws UnsupportedOperationException.
         */
        public static final List<Integer> pastListStatus = Arrays.asList(CANCELLED, DONE, FAILED);
    }

    /**
     * Integer transaction states. TXN_STATUS_STRING below holds the string forms of the same two
     * states.
     */
    public static class TXN_STATUS {
        public static final int PENDING = 0;
        public static final int COMPLETED = 1;
    }

    public static class TXN_STATUS_STRING {
        public static final String PENDING = "pending";
        public static final String COMPLETED = "completed";
    }

    /**
     * The names and values differ: CREDIT is "transfer" and DEBIT is "transaction", so match on
     * the constant, not on the word.
     */
    public static class TXN_MODE {
        public static final String CREDIT = "transfer";
        public static final String DEBIT = "transaction";
    }

    public static class LANGUAGE_KEYS {
        public static final String ENGLISH_LANGUAGE = "en";
        public static final String JAPANESE_LANGUAGE = "ja";
        public static final String[] SUPPORTLANGUAAGEARRAY = {ENGLISH_LANGUAGE, JAPANESE_LANGUAGE};
    }

    public static class WEB_VIEW {
        public static class KEY {
            public static final String SCREEN_TITLE = "SCREEN_TITLE";
            public static final String SCREEN_SUBTITLE = "SCREEN_SUBTITLE";
            public static final String FILE_PATH = "FILE_PATH";
        }
    }

    public static class TRANSACTION_STATUS {
        /**
         * The values are boxed Integers typed as Number. Compare them with intValue() or with
         * equals against an Integer, because equals between different Number types, such as a Long
         * -1, returns false.
         */
        public static final Number PENDING = -1;
        public static final Number CONFRIMED = 1;
        public static final Number REJECTED = 0;
    }

    public static class NETWORK_PROVIDER_KEYS {
        public static final String MAINNET = "mainnet";
        public static final String TESTNET = "testnet";
        /**
         * The network identifiers are kept as strings, "1" and "3", so they are compared with
         * equals against string input.
         */
        public static final String MAINNET_ID = "1";
        public static final String TESTNET_ID = "3";
        /**
         * MAINNET is listed before TESTNET. The getters in SHARED_PREFS_KEYS match these same
         * strings.
         */
        public static final String[] SUPPORT_NETWORKS = {MAINNET, TESTNET};
    }

    public static class ONBOARDING {
        /**
         * Preference keys for onboarding and account-setup flags and for stored account
         * identifiers. Each value here and in the nested class equals its own name.
         */
        public static final String HAS_COMPLETED_ONBOARDING = "HAS_COMPLETED_ONBOARDING";
        public static final String HAS_PASSED_ONBOARDING_SLIDES = "HAS_PASSED_ONBOARDING_SLIDES";
        public static final String HAS_PASSED_TUTORIAL = "HAS_PASSED_TUTORIAL";
        public static final String HAS_COMPLETED_RALVAREL_ACCOUNT = "HAS_COMPLETED_RALVAREL_ACCOUNT";
        public static final String HAS_COMPLETED_KYC = "HAS_COMPLETED_KYC";
        public static final String RALVAREL_ACCOUNT_LOGGED_IN = "RALVAREL_ACCOUNT_LOGGED_IN";
        public static final String HAS_RALVAREL_ACCOUNT = "HAS_RALVAREL_ACCOUNT";
        public static final String HAS_SKIPPED_KYC = "HAS_SKIPPED_KYC";
        public static final String HAS_VERIFIED_MOBILE_NUMBER = "HAS_VERIFIED_MOBILE_NUMBER";
        public static final String HAS_VERIFIED_EMAIL_ADDRESS = "HAS_VERIFIED_EMAIL_ADDRESS";
        public static final String HAS_SUBMITTED_PERSONAL_INFORMATION = "HAS_SUBMITTED_PERSONAL_INFORMATION";
        public static final String HAS_SUBMITTED_ADDRESS_PROOF = "HAS_SUBMITTED_ADDRESS_PROOF";
        public static final String HAS_SUBMITTED_IDENTITY_PROOF = "HAS_SUBMITTED_IDENTITY_PROOF";
        public static final String HAS_SUBMITTED_SELFIE = "HAS_SUBMITTED_SELFIE";
        public static final String HAS_VERIFIED_SEED_PHRASE = "HAS_VERIFIED_SEED_PHRASE";
        public static final String SEED_PHRASE_VERIFICATION_WARNING_SHOWN = "SEED_PHRASE_VERIFICATION_WARNING_SHOWN";
        public static final String RALVAREL_ACCOUNT_USER_ID = "RALVAREL_ACCOUNT_USER_ID";
        public static final String RALVAREL_ACCOUNT_EMAIL_ADDRESS = "RALVAREL_ACCOUNT_EMAIL_ADDRESS";
        public static final String RALVAREL_ACCOUNT_MOBILE_NUMBER = "RALVAREL_ACCOUNT_MOBILE_NUMBER";
        public static final String RALVAREL_USER_BUSINESS_ID = "RALVAREL_USER_BUSINESS_ID";

        public static class RALVAREL_ACCOUNT_SETUP {
            public static final String OTP_CODE = "OTP_CODE";
            public static final String MOBILE_NUMBER = "MOBILE_NUMBER";
        }

    }

    /**
     * Values are camelCase, unlike most keys in this class.
     */
    public static class TRANSACTION_HISTORY_SORT_FILTER {
        public static final String SORT_BY = "sortBy";
        public static final String ACTIVE_FILTERS = "activeFilters";
    }

    /**
     * Whole-number minimums; no unit is given here.
     */
    public static class MINIMUM_AMOUNT {
        public static final int RIPPLE_MIN_AMOUNT = 20;
        public static final int SELLAR_MIN_AMOUNT = 1;
    }

    /**
     * BUSINESS_ID has the same value, "businessID", as DEEP_LINKS.BUSINESS_ID.
     */
    public static class QR_CODE_KEYS {
        public static final String PULL_PAYMENT_MODEL_ID = "pullPaymentModelID";
        public static final String BUSINESS_ID = "businessID";
        public static final String TYPE = "type";
    }

    /**
     * TRAN_IDENTIFIER is the abbreviated "tran". The two QR identifiers differ only in their
     * leading word.
     */
    public static class DEEP_LINKS {
        public static final String BUSINESS_ID = "businessID";
        public static final String LINK = "link";
        public static final String TRAN_IDENTIFIER = "tran";
        public static final String DEFAULT_QR_IDENTIFIER = "defaultQR";
        public static final String ENCRYPTED_QR_IDENTIFIER = "encryptedQR";
    }


}
