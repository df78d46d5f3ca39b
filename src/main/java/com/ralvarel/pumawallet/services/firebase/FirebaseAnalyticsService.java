/*
 * Logs named events to Firebase Analytics and attaches a common set of parameters to each one. On
 * first use, submitEvent fetches the FirebaseAnalytics instance. It then fills a Bundle with the
 * app version, the language, the cached user id from UserService, the current date and time, and
 * the network provider, leaving out any value that is empty. EVENTS holds the event names and
 * METADATA holds the parameter keys. Exceptions are printed and swallowed rather than thrown to
 * the caller.
 */
package com.ralvarel.pumawallet.services.firebase;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvarel.pumawallet.services.UserService;
import com.ralvarel.pumawallet.utils.LanguageProviderUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FirebaseAnalyticsService {

    /**
     * These formatters use the device locale, and HH is the 24-hour clock, so
     * 14:05:09 logs as "14:05:09". SimpleDateFormat is not thread-safe, so concurrent submitEvent
     * calls share these instances.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    /**
     * Created from the context passed to the first submitEvent call and reused for every later
     * event.
     */
    private FirebaseAnalytics firebaseAnalytics;
    private static FirebaseAnalyticsService instance = null;

    private FirebaseAnalyticsService() {
    }

    /**
     * Lazily created under the class lock, so every caller shares one formatter pair and one
     * analytics handle.
     */
    public static synchronized FirebaseAnalyticsService getInstance() {
        if (instance == null) {
            instance = new FirebaseAnalyticsService();
        }
        return instance;
    }

    public void submitEvent(Context context, String eventName) {
        try {
            if (firebaseAnalytics == null) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            }
            Bundle params = new Bundle();
            // This inner try means a failed package lookup drops only app_version, and the event
            // is still logged.
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // The format is the versionName, a space, then the versionCode in parentheses.
                String version = pInfo.versionName + " (" + pInfo.versionCode + ")";
                params.putString(METADATA.APP_VERSION, version);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(LanguageProviderUtils.getInstance().getAppLocale())) {
                params.putString(METADATA.APP_LANGUAGE, LanguageProviderUtils.getInstance().getAppLocale());
            }
            // user_id is added only when a user DTO is cached with a non-empty id. Flavors that
            // never set that DTO log without a user id.
            if (UserService.getInstance().getRalvaRelUserDto() != null && !TextUtils.isEmpty(UserService.getInstance().getRalvaRelUserDto().getUserId())) {
                params.putString(METADATA.USER_ID, UserService.getInstance().getRalvaRelUserDto().getUserId());
            }
            // The date and time are formatted from one Date read, so both fields describe the same
            // instant.
            Date currentDate = Calendar.getInstance().getTime();
            params.putString(METADATA.DATE, dateFormat.format(currentDate));
            params.putString(METADATA.TIME, timeFormat.format(currentDate));
            if (!TextUtils.isEmpty(PreferencesManagerUtils.getNetworkProvider())) {
                params.putString(METADATA.NETWORK, PreferencesManagerUtils.getNetworkProvider());
            }
            firebaseAnalytics.logEvent(eventName, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Event names passed to logEvent. Some names are shortened, so the two personal-information
     * steps log as clicked_submit_pis_1 and clicked_submit_pis_2.
     */
    public static class EVENTS {
        public static final String CLICKED_SIGN_IN = "clicked_sign_in";
        public static final String CLICKED_GET_STARTED = "clicked_get_started";
        public static final String CLICKED_SKIP_ONBOARDING = "clicked_skip_onboarding";
        public static final String CLICKED_SKIP_VERIFY_KYC = "clicked_skip_verify_kyc";
        public static final String CLICKED_VERIFY_KYC = "clicked_verify_kyc";
        public static final String CLICKED_SUBMIT_PERSONAL_INFORMATION_STEP_1 = "clicked_submit_pis_1";
        public static final String CLICKED_SUBMIT_PERSONAL_INFORMATION_STEP_2 = "clicked_submit_pis_2";
        public static final String CLICKED_SUBMIT_ADDRESS_DOCUMENT = "clicked_submit_address_document";
        public static final String CLICKED_SUBMIT_ID_DOCUMENT = "clicked_submit_id_document";
        public static final String CLICKED_SUBMIT_SELFIE = "clicked_submit_selfie";
        public static final String COMPLETED_WALLET_CREATION = "completed_wallet_creation";
        public static final String COMPLETED_WALLET_IMPORT = "completed_wallet_import";
        public static final String FAILED_WALLET_CREATION = "failed_wallet_creation";
        public static final String FAILED_WALLET_IMPORT = "failed_wallet_import";
        public static final String CLICKED_BUY_CRYPTO = "clicked_buy_crypto";
        public static final String CLICKED_BEST_DEALS = "clicked_best_deals";
        public static final String CLICKED_SPEND_CRYPTO = "clicked_spend_crypto";
        public static final String CLICKED_EXCHANGE = "clicked_exchange";
        public static final String CLICKED_CREATE_ACCOUNT = "clicked_create_account";
        public static final String CLICKED_IMPORT_WALLET = "clicked_import_wallet";
        public static final String CLICKED_NEW_WALLET = "clicked_new_wallet";
        public static final String CLICKED_PAYMENTS = "clicked_payments";
        public static final String CLICKED_SETTINGS = "clicked_settings";
        public static final String CLICKED_LOGOUT = "clicked_logout";
        public static final String CLICKED_RESET_WALLET = "clicked_reset_wallet";
        public static final String CLICKED_CHAT_WITH_US = "clicked_chat_with_us";
    }

    /**
     * Bundle keys that submitEvent uses for the parameters attached to every event.
     */
    public static class METADATA {
        public static final String APP_VERSION = "app_version";
        public static final String APP_LANGUAGE = "app_language";
        public static final String USER_ID = "user_id";
        public static final String DATE = "date";
        public static final String TIME = "time";
        public static final String NETWORK = "network";
    }
}
