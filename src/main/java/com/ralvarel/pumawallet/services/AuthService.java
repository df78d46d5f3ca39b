/*
 * Keeps the mobile JWT for the signed-in user and gates screens by feature restrictions from
 * remote config. setJwtToken persists a token under JWT_TOKEN and decodes it. decodeJwt restarts a
 * one-second countdown that calls refreshJwt once 90 seconds or fewer remain, and a refresh that
 * keeps failing with an unauthorized error falls back to a full login with the stored email and
 * hashed password. The constructor loads features, builds per-feature restrictions and the
 * unsupported list, and caches the user's country. logout clears this state and drops the
 * singleton so the next getInstance rebuilds it.
 */
package com.ralvarel.pumawallet.services;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.ralvarel.pumawallet.BuildConfig;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.base.BaseFragment;
import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.enums.AppFlavors;
import com.ralvarel.pumawallet.enums.FeatureType;
import com.ralvarel.pumawallet.helpers.AuthServiceHelper;
import com.ralvarel.pumawallet.models.LocationResponse;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.api.StringGenericHttpResponse;
import com.ralvarel.pumawallet.models.api.requests.account.LoginUserDto;
import com.ralvarel.pumawallet.models.whitelabel.Feature;
import com.ralvarel.pumawallet.models.whitelabel.RestrictionType;
import com.ralvarel.pumawallet.models.whitelabel.Restrictions;
import com.ralvarel.pumawallet.models.whitelabel.UserTypes;
import com.ralvarel.pumawallet.net.NetworkError;
import com.ralvarel.pumawallet.services.firebase.FirebaseAuthService;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Authentication Service
 *     AppConfig -> firebase remote config
 *     Restrictions -> appConfig Features[Restrictions]
 * Supported Features -> firebase remote config [supported_features]
 */
public class AuthService extends ModuleInjector {
    public static final String JWT_PARAM_NAME = "jwt-mobile-token";
    public static final String FCM_PARAM_NAME = "fcm-mobile-token";
    private static AuthService instance = null;
    /**
     * Feature names from remote config; the constructor stops early when this is null or empty.
     */
    private final ArrayList<String> supportedFeatures;
    /**
     * App config features; supported names missing from here become unsupported, and
     * isFeatureAvailable(FeatureType) searches it by name.
     */
    private final ArrayList<Feature> features;
    /**
     * Stays null when the constructor returns early because config is missing.
     */
    private ArrayList<String> unsupportedFeatures;
    /**
     * Last token parsed by decodeJwt; set to null when an empty token is stored.
     */
    private JWT jwt;
    /**
     * Restrictions keyed by feature name; empty when config is missing, null after logout.
     */
    private HashMap<String, Restrictions> featureRestrictions;
    /**
     * Two-letter country code from the location API; null until that response arrives.
     */
    private String userLocationIsoCountryCode2;
    /**
     * Seconds before expiry at which the countdown starts a refresh.
     */
    private static final int EXPIRY_THRESHOLD = 90;
    private static final int RETRY_IN_MILLISECONDS = 10000;
    /**
     * Retries used by the current refresh. Retries continue while it is 3 or less before
     * incrementing, so one refresh makes at most five calls (the first plus four retries) before
     * giving up.
     */
    private int reconnectCount = 0;
    private Disposable timerDisposable;
    /**
     * Seconds until the exp claim, set by decodeJwt and decremented once per tick.
     */
    private int remainingTimeInSeconds;
    /**
     * Set when a tick starts a refresh so later ticks don't start another; cleared on success, on
     * giving up and on logout.
     */
    private boolean isRefreshingJwt;
    /**
     * userID claim, recorded only in white-label flavors.
     */
    private String jwtUserID;

    /**
     * The location lookup is started first and runs asynchronously. If features or supported
     * features are null, or the supported list is empty, the restriction map stays empty and
     * unsupportedFeatures stays null.
     */
    private AuthService() {
        setUserLocation();
        featureRestrictions = new HashMap<>();
        features = FirebaseRemoteConfigService.getInstance().getAppConfig();
        supportedFeatures = FirebaseRemoteConfigService.getInstance().getSupportedFeatures();
        if (features == null || supportedFeatures == null || supportedFeatures.isEmpty()) {
            return;
        }

        setUserFeatureRestrictions();
        setUnsupportedFeatures();
    }

    public static synchronized AuthService getInstance() {
        if (instance == null) {
            instance = new AuthService();
        }
        return instance;
    }

    /**
     * Returns null when the FCM token, the user record, its email or the decrypted stored password
     * is missing or empty. Otherwise it builds the DTO with the lowercased email and the hashed
     * password rather than the raw one.
     */
    private LoginUserDto getLoginDto() {
        if (TextUtils.isEmpty(FirebaseAuthService.getInstance().getFcmToken())
                || UserService.getInstance().getRalvaRelUserDto() == null
                || TextUtils.isEmpty(UserService.getInstance().getRalvaRelUserDto().getEmail())
                || TextUtils.isEmpty(PreferencesManagerUtils.getDecryptedPassword(MainApplication.getInstance()))) {
            return null;
        }
        return new LoginUserDto(FirebaseAuthService.getInstance().getFcmToken(),
                UserService.getInstance().getRalvaRelUserDto().getEmail().toLowerCase(),
                CommonUtils.getInstance().getHashedString(PreferencesManagerUtils.getDecryptedPassword(MainApplication.getInstance())));
    }

    /**
     * A null DTO is ignored, so callers can pass getLoginDto() directly. A non-empty token in the
     * response goes through setJwtToken, which persists it and restarts expiry monitoring;
     * failures are only printed.
     */
    private void login(LoginUserDto loginUserDto) {
        if (loginUserDto == null) {
            return;
        }

        apiService.getAuthService().getAuthApis().login(loginUserDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<StringGenericHttpResponse>() {
                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(@NonNull StringGenericHttpResponse stringGenericHttpResponse) {
                        if (!TextUtils.isEmpty(stringGenericHttpResponse.getData())) {
                            setJwtToken(stringGenericHttpResponse.getData());
                        }
                    }
                });
    }

    /**
     * Requests a new token for the current one. It has no guard of its own: the countdown protects
     * it with isRefreshingJwt, and retries re-enter it from a java.util.Timer thread after
     * RETRY_IN_MILLISECONDS.
     */
    private void refreshJwt() {
        apiService.getAuthService().getAuthApis().refreshJwtToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<StringGenericHttpResponse>() {
                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // Example: the first call fails with count 0, so count becomes 1 and a
                        // retry is scheduled. After the fourth retry fails, count is 4 and the
                        // else branch gives up.
                        if (reconnectCount <= 3) {
                            reconnectCount++;
                            new Timer().schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    refreshJwt();
                                }
                            }, RETRY_IN_MILLISECONDS); //after 10 seconds
                        } else {
                            // Giving up stops the countdown and resets the flags, so nothing
                            // refreshes again until a new token is stored.
                            stopMonitoringJwtExpiry();
                            isRefreshingJwt = false;
                            reconnectCount = 0;
                            // Only an unauthorized NetworkError falls back to a full re-login;
                            // other errors just end the refresh.
                            if (e instanceof NetworkError && ((NetworkError) e).isUnauthorizedRequest()) {
                                refreshSession();
                            }
                        }
                    }

                    @Override
                    public void onNext(@NonNull StringGenericHttpResponse stringGenericHttpResponse) {
                        if (!TextUtils.isEmpty(stringGenericHttpResponse.getData())) {
                            // Clearing isRefreshingJwt here lets the timer started by decodeJwt
                            // trigger the next refresh.
                            setJwtToken(stringGenericHttpResponse.getData());
                            // reset isRefreshingJwt
                            isRefreshingJwt = false;
                            // Reset so the next refresh gets a full retry budget.
                            reconnectCount = 0;
                        } else {
                            // Once the budget is spent, an empty response gives up as onError
                            // does, so a token set later can be refreshed again.
                            if (reconnectCount <= 3) {
                                reconnectCount++;
                                new Timer().schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        refreshJwt();
                                    }
                                }, RETRY_IN_MILLISECONDS); //after 10 seconds
                            } else {
                                stopMonitoringJwtExpiry();
                                isRefreshingJwt = false;
                                reconnectCount = 0;
                            }
                        }
                    }
                });
    }

    /***
     * Re-ensure user identity by logging in again with the stored email & password,
     * fetching the FCM token first if it is not available
     */
    private void refreshSession() {
        // check if firebase FCM token is present
        if (!TextUtils.isEmpty(FirebaseAuthService.getInstance().getFcmToken())) {
            // login ignores a null DTO, so missing credentials end the attempt silently.
            login(getLoginDto());
        } else {
            // Fetches the FCM token first because getLoginDto returns null without it; a failed
            // fetch ends the attempt with nothing logged.
            FirebaseAuthService.getInstance().getFcmToken(MainApplication.getInstance(), new ResponseCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    login(getLoginDto());
                }

                @Override
                public void onError(Throwable error) {

                }
            });
        }
    }

    /**
     * Starts from a copy of supportedFeatures and removes each name present in app config.
     * Example: supported [a, b, c] with config features [b, d] gives [a, c]; d is ignored because
     * it is not in the supported list.
     */
    private void setUnsupportedFeatures() {
        unsupportedFeatures = new ArrayList<>();
        unsupportedFeatures.addAll(supportedFeatures);
        // Remove the features present in the app config
        if (features != null && !features.isEmpty()) {
            for (Feature feature : features) {
                if (supportedFeatures.contains(feature.getName())) {
                    unsupportedFeatures.remove(feature.getName());
                }
            }
        }
    }

    /**
     * Fills featureRestrictions by feature name. A later feature with the same name replaces the
     * earlier entry, and a feature whose lookup throws is skipped.
     */
    private void setUserFeatureRestrictions() {
        if (features != null && !features.isEmpty()) {
            for (Feature feature : features) {
                try {
                    featureRestrictions.put(feature.getName(), feature.getRestrictions());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /***
     * Retrieve and cache user's current location
     */
    private void setUserLocation() {
        // The location request is made only after the FCM token callback succeeds; if the token
        // fetch fails, the country stays null.
        FirebaseAuthService.getInstance().getFcmToken(mainApplication, new ResponseCallback<String>() {
            @Override
            public void onError(@NonNull Throwable error) {
                error.printStackTrace();
            }

            @Override
            public void onSuccess(String response) {
                apiService.getWalletCoreService().getUtilityApis().getUserLocation()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<LocationResponse>() {
                            @Override
                            public void onComplete() {
                                dispose();
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(@NonNull LocationResponse locationResponse) {
                                // Only a non-empty code overwrites the cache, so an empty response
                                // keeps any earlier value.
                                String iso = locationResponse.getData().getCountryCode();
                                if (!TextUtils.isEmpty(iso)) {
                                    userLocationIsoCountryCode2 = iso;
                                }
                            }
                        });
            }
        });
    }

    /**
     * Disposes any earlier countdown first, so each decoded token runs one timer. Example: a token
     * expiring in 3600 seconds reaches 90 after 3510 ticks and starts a refresh; an already
     * expired token (negative count) refreshes on the first tick.
     */
    private void startMonitoringJwtExpiry() {
        stopMonitoringJwtExpiry();
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(Schedulers.newThread())
                .doOnNext(tick -> {
                    remainingTimeInSeconds--;
                    if (remainingTimeInSeconds <= EXPIRY_THRESHOLD) {
                        // Keeps the per-second ticks below the threshold from starting overlapping
                        // refreshes.
                        if (!isRefreshingJwt) {
                            isRefreshingJwt = true;
                            refreshJwt();
                        }
                    }
                })
                .doOnComplete(() -> {
                    if (timerDisposable != null && !timerDisposable.isDisposed()) {
                        timerDisposable.dispose();
                    }
                })
                .subscribe();
    }

    private void stopMonitoringJwtExpiry() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Parses the token, records its userID claim in white-label flavors, and converts the exp
     * claim to seconds remaining. A token without exp leaves monitoring untouched; a parse error
     * is printed and returns before any timer change.
     */
    public void decodeJwt(String token) {
        try {
            jwt = new JWT(token);
            if (AuthService.getInstance().isWhiteLabel()
                    && jwt.getClaims().containsKey("userID")) {
                setJwtUserID(jwt.getClaims().get("userID").asString());
            }
            if (!jwt.getClaims().containsKey("exp")) {
                return;
            }
            // exp is in epoch seconds, so the current millis are divided by 1000. Example: exp
            // 1700 at now 1000 gives 700.
            long exp = jwt.getClaims().get("exp").asLong() - (System.currentTimeMillis() / 1000);
            remainingTimeInSeconds = (int) exp;
            startMonitoringJwtExpiry();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the persisted token rather than the decoded jwt field. Returns null when the token is
     * missing or when reading throws.
     */
    public String getJwtToken() {
        try {
            return PreferencesManagerUtils.getString("JWT_TOKEN", null);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(e.getMessage());
        }
        return null;
    }

    public String getJwtUserID(){
        return jwtUserID;
    }

    public ArrayList<String> getUnsupportedFeatures() {
        return unsupportedFeatures;
    }

    public String getUserLocationIsoCountryCode2() {
        return userLocationIsoCountryCode2;
    }

    /**
     * Returns the first restriction found. For each matching feature it checks the country, then
     * the Ethereum address, then the user ID, then the user type. HashMap key order is
     * unspecified, so when several features match it can vary which one decides. Fragments that
     * need no authorization, and any exception, give NONE.
     */
    public RestrictionType isFeatureAvailable(BaseFragment fragment, UserTypes userType) {
        try {
            if (!AuthServiceHelper.getInstance().featureAuthorizationNeeded(fragment)) {
                return RestrictionType.NONE;
            }
            for (String featureName : featureRestrictions.keySet()) {
                if (AuthServiceHelper.getInstance().featureAuthorizationNeeded(featureName, fragment)) {
                    Restrictions restrictions = featureRestrictions.get(featureName);
                    if (restrictions != null) {
                        // check if the feature is restricted in the user's country
                        if (restrictions.getCountries() != null && !restrictions.getCountries().isEmpty()) {
                            // Membership uses the cached country code, which is null until the
                            // location lookup returns.
                            if (restrictions.getCountries().contains(userLocationIsoCountryCode2)) {
                                return RestrictionType.GEOLOCATION;
                            }
                        }

                        // check if the user has been restricted
                        if (restrictions.getUsers() != null && !restrictions.getUsers().isEmpty()) {
                            // The users list may hold either a wallet address or a user ID, so
                            // both are tried.
                            if (restrictions.getUsers()
                                    .contains(CryptoCurrencyHelper.getInstance().getEthereumAddress())) {
                                return RestrictionType.USER;
                            }

                            if (UserService.getInstance().getRalvaRelUserDto() != null
                                    && !TextUtils.isEmpty(UserService.getInstance().getRalvaRelUserDto().getUserId())
                                    && restrictions.getUsers().contains((UserService.getInstance().getRalvaRelUserDto().getUserId()))) {
                                return RestrictionType.USER;
                            }
                        }

                        if (restrictions.getUserTypes() != null && !restrictions.getUserTypes().isEmpty()) {
                            if (restrictions.getUserTypes().contains(userType.toString())) {
                                return RestrictionType.USER_TYPE;
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RestrictionType.NONE;
    }

    /**
     * Matches the enum's string form against app config feature names, ignoring case. True means
     * the feature is configured, not that it is unrestricted.
     */
    public boolean isFeatureAvailable(FeatureType featureType) {
        for (Feature feature : features) {
            if (feature.getName().equalsIgnoreCase(featureType.toString())) {
                return true;
            }
        }
        return false;
    }

    public RestrictionType isFeatureAvailableForUserType(UserTypes userType) {
        // Only the ralvarel flavor applies user-type restrictions here; every other flavor gets
        // NONE. All features are checked, with no screen filter.
        if (AppFlavors.valueOf(BuildConfig.FLAVOR) == AppFlavors.ralvarel) {
            for (String featureName : featureRestrictions.keySet()) {
                Restrictions restrictions = featureRestrictions.get(featureName);
                if (restrictions != null
                        && restrictions.getUserTypes() != null
                        && !restrictions.getUserTypes().isEmpty()
                        && restrictions.getUserTypes().contains(userType.toString())) {
                    return RestrictionType.USER_TYPE;
                }
            }
        }
        return RestrictionType.NONE;
    }

    /**
     * Country-only form of the fragment check: true when any feature tied to the fragment lists
     * the cached country. Exceptions give false.
     */
    public boolean isGeolocationRestrictedFeature(BaseFragment fragment) {
        try {
            for (String featureName : featureRestrictions.keySet()) {
                if (AuthServiceHelper.getInstance().featureAuthorizationNeeded(featureName, fragment)) {
                    Restrictions restrictions = featureRestrictions.get(featureName);
                    if (restrictions != null && restrictions.getCountries() != null && !restrictions.getCountries().isEmpty()) {
                        if (restrictions.getCountries().contains(userLocationIsoCountryCode2)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * White label means any build flavor other than ralvarel; AppFlavors.valueOf throws if the
     * flavor name has no matching constant.
     */
    public boolean isWhiteLabel() {
        return AppFlavors.valueOf(BuildConfig.FLAVOR) != AppFlavors.ralvarel;
    }

    /**
     * Stops the countdown, clears the stored token and user ID, resets refresh state and drops the
     * singleton. The next getInstance then reloads remote config and repeats the location lookup.
     */
    public void logout() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        setJwtToken(null);
        setJwtUserID(null);
        remainingTimeInSeconds = 0;
        isRefreshingJwt = false;
        reconnectCount = 0;
        featureRestrictions = null;
        userLocationIsoCountryCode2 = null;
        instance = null;
    }

    /**
     * Persists first, then decodes. An empty or null token clears jwt without stopping a running
     * countdown, which is why logout disposes the timer itself. A real token is decoded, which
     * restarts expiry monitoring.
     */
    public void setJwtToken(String token) {
        try {
            SharedPreferences.Editor editor = PreferencesManagerUtils.getPreferences().edit();
            editor.putString("JWT_TOKEN", token);
            editor.apply();

            if (TextUtils.isEmpty(token)) {
                jwt = null;
                return;
            }
            decodeJwt(token);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(e.getMessage());
        }
    }

    public void setJwtUserID(String jwtUserID) {
        this.jwtUserID = jwtUserID;
    }
}
