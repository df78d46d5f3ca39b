/*
 * Keeps one app-wide SharedPreferences file behind static helpers. Builder.build opens the file
 * through initPrefs and stores it in mPrefs, and every other method reads or writes through that
 * field, so build must run first. Generic typed getters and putters come in apply and commit
 * pairs, and the named settings sit on top of them, mostly inside try/catch blocks that log and
 * return a default. Objects are kept as Gson JSON strings, ordered sets as indexed keys, and the
 * password through KeychainStore, which changePassword combines with AESCrypt to re-encrypt the
 * stored mnemonic.
 */
package com.ralvarel.pumawallet.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvarel.pumawallet.keystore.KeychainStore;
import com.ralvarel.pumawallet.models.transactions.PushNotificationSetting;
import com.ralvarel.pumawallet.models.transactions.Transaction;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.services.wallet.models.FiatCurrency;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Has no instance state; mPrefs is static, so a second build call replaces the file that every
 * method uses.
 */
public class  PreferencesManagerUtils {

    public static final String TAG = "PreferencesManagerUtils";
    /**
     * Suffix for the key that holds an ordered set's size: with key "tags", the size lives under
     * "tags#LENGTH" and the items under "tags[0]", "tags[1]" and so on.
     */
    private static final String LENGTH = "#LENGTH";
    /**
     * Appended by Builder.build when the default flag is set, turning a name n into n +
     * "_preferences".
     */
    private static final String DEFAULT_SUFFIX = "_preferences";
    /**
     * Set only by initPrefs and null until Builder.build runs; methods that use it directly
     * instead of going through getPreferences get a NullPointerException rather than the
     * explanatory RuntimeException while it is still null.
     */
    private static SharedPreferences mPrefs;


    /**
     * Opens the named file and publishes it as the shared instance before returning it, so the
     * Builder's caller and all the static methods see the same object.
     */
    private static SharedPreferences initPrefs(Context context, String prefsName, int mode) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, mode);
        mPrefs = prefs;
        return mPrefs;
    }

    public static boolean contains(String key) {

        return getPreferences().contains(key);
    }

    public static SharedPreferences.Editor edit() {

        return getPreferences().edit();
    }

    /**
     * apply updates the in-memory map at once and writes to disk in the background; the returned
     * editor is already applied, so further changes made on it need another apply or commit.
     */
    public static SharedPreferences.Editor clear() {

        SharedPreferences.Editor editor = getPreferences().edit().clear();
        editor.apply();
        return editor;
    }

    /**
     * Same as clear, but commit blocks until the file is written; its success result is dropped.
     */
    public static SharedPreferences.Editor clearNow() {

        SharedPreferences.Editor editor = getPreferences().edit().clear();
        editor.commit();
        return editor;
    }

    /**
     * Also removes an ordered set written by putOrderedStringSet: for key "x" with "x#LENGTH" = 2
     * it removes "x#LENGTH", "x[0]" and "x[1]", then "x" itself. A negative stored length leaves
     * the indexed entries in place.
     */
    public static void remove(String key) {

        SharedPreferences prefs = getPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.contains(key + LENGTH)) {
            int stringSetLength = prefs.getInt(key + LENGTH, -1);
            if (stringSetLength >= 0) {
                editor.remove(key + LENGTH);
                for (int i = 0; i < stringSetLength; i++)
                    editor.remove(key + "[" + i + "]");
            }
        }
        editor.remove(key);
        editor.apply();
    }

    public static Map<String, ?> getAll() {

        return getPreferences().getAll();
    }

    /**
     * Returns defaultValue when the key is missing; a value of another type stored under the key
     * makes SharedPreferences throw ClassCastException.
     */
    @Nullable
    public static String getString(String key, String defaultValue) {

        return getPreferences().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {

        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Blocks on commit, so the value is on disk when the method returns; the boolean result of
     * commit is ignored.
     */
    public static void putStringSynchronously(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * The named settings follow one pattern: any Exception, including the RuntimeException from
     * getPreferences before build and a ClassCastException from a differently typed value, is
     * logged and the fixed default returned. Here that default is 0 when nothing was recorded.
     */
    public static Long getTimeAppGoesInBackground() {
        try {
            return getLong("TIME_AT_APP_GOES_IN_BACKGROUND", 0L);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
        return 0L;
    }

    public static void setTimeAppGoesInBackground(Long timeAtAppGoesInBackground) {
        try {
            // Unboxing a null argument throws NullPointerException inside the try, so a null is
            // logged and nothing is stored.
            putLong("TIME_AT_APP_GOES_IN_BACKGROUND", timeAtAppGoesInBackground);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
    }

    public static Boolean getDeveloperMode() {
        try {
            // false when the flag was never set.
            return getBoolean("DEVELOPER_MODE", false);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
        return false;
    }

    public static void setDeveloperMode(Boolean isDeveloperMode) {
        try {
            putBoolean("DEVELOPER_MODE", isDeveloperMode);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
    }

    public static Boolean getFingerprintSetting() {
        try {
            // Shares its key with deleteFingerprintFromPreference; once that key is removed this
            // reads false again.
            return getBoolean("login_with_fingerprint", false);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
        return false;
    }

    public static void setFingerprintSetting(Boolean isFingerprintEnabled) {
        try {
            putBoolean("login_with_fingerprint", isFingerprintEnabled);

        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
    }

    /**
     * Uses commit rather than apply, so the removal is written before the method returns; unlike
     * the other setters it has no try/catch, so calling it before build throws.
     */
    public static void deleteFingerprintFromPreference() {

        SharedPreferences.Editor editor = edit();
        editor.remove("login_with_fingerprint");
        editor.commit();
    }

    /**
     * Returns the ciphertext stored by setEncryptedMnemonic, or null when none is stored or the
     * read fails; changePassword decrypts this value.
     */
    public static String getEncryptedMnemonic() {
        try {
            return getString("ENCRYPTED_MNEMONICS", null);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
        return null;
    }

    public static void setEncryptedMnemonic(String encryptedMnemonic) {
        try {
            putString("ENCRYPTED_MNEMONICS", encryptedMnemonic);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
    }

    //=BSC SCAN Start
    public static long getBSCScanLastCall() {
        try {
            // 0 stands for no recorded call.
            return getLong("LAST_BSC_SCAN_CALL", 0);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
        return 0;
    }

    public static void setBSCScanLastCall(long callTime) {
        try {
            putLong("LAST_BSC_SCAN_CALL", callTime);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
    }
    //= BSC SCAN End

    //Encryption
    public static String getEncryptedPassword(Context context) {
        // Reads the stored form of the keychain entry under the alias that getDecryptedPassword
        // and setEncryptedPassword also use; a new KeychainStore is built per call, and any
        // exception returns null without logging.
        try {
            return new KeychainStore(context).getEncryptedData("FINGERPRINT_ENCRYPT_PASSWORD");
        } catch (Exception e) {
            return null;
        }

    }

    public static String getDecryptedPassword(Context context) {
        try {
            // Returns the readable password for the alias, or null on any exception;
            // changePassword decrypts the mnemonic with this value.
            return new KeychainStore(context).getData("FINGERPRINT_ENCRYPT_PASSWORD");
        } catch (Exception e) {
            return null;
        }
    }

    public static void setEncryptedPassword(Context context, String password) {
        try {
            KeychainStore store = new KeychainStore(context);
            store.setData("FINGERPRINT_ENCRYPT_PASSWORD", password);
            // The value is written first; an empty or null password then also calls removeAll on
            // the store.
            if (TextUtils.isEmpty(password)) store.removeAll();

        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }

    }

    /**
     * Writes the set in iteration order so getOrderedStringSet can rebuild it: key#LENGTH gets the
     * size and key[i] the i-th item. Pass a LinkedHashSet or another ordered Set when order
     * matters.
     */
    public static void putOrderedStringSet(String key, @NonNull Set<String> stringSet) {

        SharedPreferences.Editor editor = getPreferences().edit();
        int stringSetLength = 0;
        if (mPrefs.contains(key + LENGTH)) {

            // fetch the list size
            stringSetLength = mPrefs.getInt(key + LENGTH, -1);
        }
        editor.putInt(key + LENGTH, stringSet.size());
        int index = 0;
        for (String entry : stringSet) {

            editor.putString(key + "[" + index + "]", entry);
            index++;
        }
        // The old length read above lets stale entries go: rewriting "x" from 4 items to 2 writes
        // "x[0]" and "x[1]", then this loop removes "x[2]" and "x[3]".
        for (; index < stringSetLength; index++) {

            editor.remove(key + "[" + index + "]");
        }
        editor.apply();
    }

    /*
     * Favorites are stored with Gson as <String,CryptoCoinInfo>; older formats are migrated on read
     * */
    public static LinkedHashMap<String, CryptoCoinInfo> getFavoriteTokens(LinkedHashMap<String, CryptoCoinInfo> coins) {
        try {
            // The TypeToken gives Gson the full generic type, so values come back as
            // CryptoCoinInfo objects rather than generic maps.
            Type type = new TypeToken<LinkedHashMap<String, CryptoCoinInfo>>() {
            }.getType();
            Gson gson = new Gson();
            String json = mPrefs.getString(AppConstants.SHARED_PREFS_KEYS.getFavoriteTokensKey(), null);
            // With nothing stored, json is null and Gson returns null, so the method returns null
            // rather than an empty map.
            LinkedHashMap<String, CryptoCoinInfo> favorites = gson.fromJson(json, type);
            return favorites;


        } catch (Exception e) {

            // Reached when the stored JSON is not a map, such as an array of ids, or when
            // getString throws ClassCastException because the key holds a native string set.
            try {//If fails try to read favorites from <HashSet<String>
                Type type = new TypeToken<HashSet<String>>() {
                }.getType();
                Gson gson = new Gson();
                String json = mPrefs.getString(AppConstants.SHARED_PREFS_KEYS.getFavoriteTokensKey(), null);
                HashSet<String> favs = gson.fromJson(json, type);
                LinkedHashMap<String, CryptoCoinInfo> filtered = new LinkedHashMap<>();
                // Only ids present in coins survive: for coins {a, b} and stored ["b","c"] the
                // result holds b alone, in HashSet iteration order rather than saved order.
                for (String key : favs) {
                    if (coins.get(key) != null) {
                        filtered.put(key, coins.get(key));
                    }
                }
                // saveFavoriteTokens uses apply, which updates the in-memory map at once, so the
                // recursive call on the next line reads the new JSON map and returns from the
                // first branch.
                saveFavoriteTokens(filtered);
                return getFavoriteTokens(coins);//Second try to reformat token favorites
            } catch (Exception err) {
                // Last format tried: a native string set. If this read fails too, or nothing is
                // stored so favorites is null, the exception propagates to the caller.
                Set<String> favorites = mPrefs.getStringSet(AppConstants.SHARED_PREFS_KEYS.getFavoriteTokensKey(), null);
                LinkedHashMap<String, CryptoCoinInfo> filtered = new LinkedHashMap<>();
                for (String key : favorites) {
                    if (coins.get(key) != null) {
                        filtered.put(key, coins.get(key));
                    }
                }
                saveFavoriteTokens(filtered);

                return getFavoriteTokens(coins);//Second try to reformat
            }

        }
    }

    /**
     * Writes the map as a JSON object in insertion order, replacing any older format under the
     * same key; getFavoriteTokens reads it back.
     */
    public static void saveFavoriteTokens(LinkedHashMap<String, CryptoCoinInfo> tokens) {

        Type type = new TypeToken<LinkedHashMap<String, CryptoCoinInfo>>() {
        }.getType();

        SharedPreferences.Editor editor = mPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(tokens, type);
        editor.putString(AppConstants.SHARED_PREFS_KEYS.getFavoriteTokensKey(), json);
        editor.apply();//Save the changes
    }

    public static PushNotificationSetting getNotificationStatus() {
        Gson gson = new Gson();
        // The default is an empty string, for which Gson returns null, so callers get null until
        // setNotificationStatus has stored a value.
        String json = mPrefs.getString(AppConstants.SHARED_PREFS_KEYS.getNotificationStatus(), "");
        return gson.fromJson(json, PushNotificationSetting.class);
    }

    public static String getSoryBy() {
        // Reads mPrefs directly; "Date Descending" is returned until setSortBy stores another
        // value.
        return mPrefs.getString("sortBy", "Date Descending");
    }

    public static void setSortBy(String sortBy) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("sortBy", sortBy);
        editor.apply();
    }

    public static void setFilterOptions(String option) {
        SharedPreferences.Editor editor = mPrefs.edit();
        // An empty option is stored as "None", so getFilterOptions returns null only when nothing
        // has been set.
        editor.putString("activeFilters", (!option.isEmpty()) ? option : "None");
        editor.apply();
    }

    public static String getFilterOptions() {
        return mPrefs.getString("activeFilters", null);
    }

    public static void setNetworkProvider(String providerId) {
        try {
            putString("NETWORK_PROVIDER", providerId);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
    }

    public static String getNetworkProvider() {
        // The remote-config default is fetched before the read and serves both as the getString
        // default and as the fallback after an exception.
        String providerId = FirebaseRemoteConfigService.getInstance().getDefaultNetwork();
        try {
            return getString("NETWORK_PROVIDER", providerId);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
        return providerId;
    }

    public static void setServerProvider(String provider) {
        try {
            // Written with commit, so the provider is on disk before the method returns.
            putStringSynchronously("SERVER_PROVIDER", provider);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
    }

    public static String getServerProvider() {
        try {
            return getString("SERVER_PROVIDER", null);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
        return null;
    }

    public static void setNotificationPayload(String payload) {
        try {
            // Stored under the generic key "data", which getNotificationPayload reads back.
            putString("data", payload);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
    }

    public static String getNotificationPayload() {

        try {
            return getString("data", null);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
        return null;
    }

    public static void setNotificationMessageType(String messageType) {
        try {
            putString("messageType", messageType);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
    }

    public static String getNotificationMessageType() {
        try {
            return getString("messageType", null);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
        return null;
    }

    public static void setIsNotification(Boolean enabledNotification) {
        try {
            putBoolean("IS_NOTIFICATION", enabledNotification);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
    }

    public static Boolean getIsNotification() {
        try {
            return getBoolean("IS_NOTIFICATION", false);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
        return false;
    }

    /**
     * The banner accessors all synchronize on the class, so a read and a write of either index
     * never run at the same time; -1 means no index is stored.
     */
    public static synchronized int getRalvaRelLastBannerViewedIndex() {
        return mPrefs.getInt("RALVAREL_LAST_BANNER_VIEWED_INDEX", -1);
    }

    public static synchronized void setRalvaRelLastBannerViewedIndex(int index) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt("RALVAREL_LAST_BANNER_VIEWED_INDEX", index);
        editor.apply();
    }

    public static synchronized int getMerchantLastBannerViewedIndex() {
        return mPrefs.getInt("MERCHANT_LAST_BANNER_VIEWED_INDEX", -1);
    }

    public static synchronized void setMerchantLastBannerViewedIndex(int index) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt("MERCHANT_LAST_BANNER_VIEWED_INDEX", index);
        editor.apply();
    }

    /**
     * Serializes the setting with Gson under the key getNotificationStatus reads, overwriting the
     * previous value.
     */
    public static void setNotificationStatus(PushNotificationSetting notificationSetting) {
        SharedPreferences.Editor editor = mPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(notificationSetting);
        editor.putString(AppConstants.SHARED_PREFS_KEYS.getNotificationStatus(), json);
        editor.apply();//Save the changes
    }

    public static void setApplicationVersionCode(int versionCode) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt("VERSION_CODE", versionCode);
        editor.apply();
    }

    public static int getApplicationVersion() {
        // -1 when no version code has been stored.
        return mPrefs.getInt("VERSION_CODE", -1);
    }

    public static void setPreferredCurrency(FiatCurrency fc) {
        // The TypeToken carries FiatCurrency, so toJson here and fromJson in getPreferredCurrency
        // use the same type.
        Type type = new TypeToken<FiatCurrency>() {
        }.getType();

        SharedPreferences.Editor editor = mPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(fc, type);
        // commit makes the new currency durable before the method returns.
        editor.putString("PREFERRED_CURRENCY", json);
        editor.commit();//Save the changes
    }

    public static FiatCurrency getPreferredCurrency() {
        Type type = new TypeToken<FiatCurrency>() {
        }.getType();

        Gson gson = new Gson();
        String json = mPrefs.getString("PREFERRED_CURRENCY", null);
        // Returns null when no currency is stored.
        return gson.fromJson(json, type);
    }

    /**
     * Order matters. The mnemonic is decrypted with the password still in the keychain before
     * anything is overwritten, then re-encrypted and saved, and only then is the new password
     * stored. Any exception from the crypto steps, or a new password that the keychain does not
     * hold afterwards, returns null.
     */
    public static String changePassword(Context context, String newPassword) {

        try {
            String oldEncryptedMnemonic = getEncryptedMnemonic();
            // The old password comes from the keychain; an exception from the decrypt or encrypt
            // step jumps to the catch before the stored mnemonic changes.
            String decryptedMnemonicCode = AESCrypt.decrypt(oldEncryptedMnemonic, getDecryptedPassword(context));
            String newEncryptedMnemonic = AESCrypt.encrypt(decryptedMnemonicCode, newPassword);
            setEncryptedMnemonic(newEncryptedMnemonic);
            setEncryptedPassword(context, newPassword);
            // The keychain swallows its own write failures, so the write is checked by reading it
            // back; without the new password the mnemonic keeps its old encryption.
            if (!TextUtils.equals(newPassword, getDecryptedPassword(context))) {
                setEncryptedMnemonic(oldEncryptedMnemonic);
                return null;
            }
            // The result is the keychain's stored form of the new password, which is null if that
            // read throws.
            return getEncryptedPassword(context);

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Keeps a merchant id under DEEP_LINK_MERCHANT_ID until overwritten;
     * getBusinessIdForAssociation returns null when none is stored.
     */
    public static void setBusinessIdForAssociation(String merchantId) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("DEEP_LINK_MERCHANT_ID", merchantId);
        editor.apply();
    }

    public static String getBusinessIdForAssociation() {
        return mPrefs.getString("DEEP_LINK_MERCHANT_ID", null);
    }

    public static void setAppLocale(String appLocale) {
        try {
            // commit writes the language before returning; getAppLocale returns null until a value
            // is stored.
            putStringSynchronously("PREFERRED_LANGUAGE", appLocale);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
    }

    public static String getAppLocale() {
        try {
            return getString("PREFERRED_LANGUAGE", null);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
        return null;
    }

    public static void setDenyClickCounter(Integer denyClickCounter) {
        try {
            // Unboxing a null counter throws inside the try, so the old value stays.
            putInt("DENY_CLICK_COUNTER", denyClickCounter);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
    }

    public static Integer getDenyClickCounter() {
        try {
            return getInt("DENY_CLICK_COUNTER", 0);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
        return 0;
    }

    public static List<Transaction> getPendingTransactionList() {
        Type type = new TypeToken<List<Transaction>>() {
        }.getType();
        Gson gson = new Gson();
        String json = mPrefs.getString(AppConstants.SHARED_PREFS_KEYS.getPendingTransactionKey(), null);
        // null when no list has been stored; an empty list round-trips as an empty list.
        return gson.fromJson(json, type);
    }

    public static void setPendingTransactionList(List<Transaction> pendingList) {
        Type type = new TypeToken<List<Transaction>>() {
        }.getType();

        SharedPreferences.Editor editor = mPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(pendingList, type);
        editor.putString(AppConstants.SHARED_PREFS_KEYS.getPendingTransactionKey(), json);
        editor.apply();//Save the changes
    }

    /**
     * The plain deep-link setters use apply; the Synchronously variants write the same keys with
     * commit.
     */
    public static void setDeepLinkAction(String action) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(AppConstants.SHARED_PREFS_KEYS.getDeepLinkActionKey(), action);
        editor.apply();//Save the changes
    }

    public static String getDeepLinkAction() {
        return mPrefs.getString(AppConstants.SHARED_PREFS_KEYS.getDeepLinkActionKey(), null);
    }

    public static void setDeepLinkData(String data) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(AppConstants.SHARED_PREFS_KEYS.getDeepLinkDataKey(), data);
        editor.apply();//Save the changes
    }

    public static void setDeepLinkActionSynchronously(String action) {
        putStringSynchronously(AppConstants.SHARED_PREFS_KEYS.getDeepLinkActionKey(), action);
    }

    public static void setDeepLinkDataSynchronously(String data) {
        putStringSynchronously(AppConstants.SHARED_PREFS_KEYS.getDeepLinkDataKey(), data);
    }

    public static String getDeepLinkData() {
        return mPrefs.getString(AppConstants.SHARED_PREFS_KEYS.getDeepLinkDataKey(), null);
    }

    public static void clearDeepLink() {
        // Putting null is the same as removing the key in SharedPreferences, so afterwards both
        // getters return their null defaults; both writes block on commit.
        setDeepLinkActionSynchronously(null);
        setDeepLinkDataSynchronously(null);
    }

    public static int getTheme() {
        try {
            return getInt("CURRENT_THEME", -1);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
        return -1;
    }

    public static void setTheme(int theme) {
        try {
            // The theme is committed before returning; getTheme returns -1 when none is stored.
            putIntSynchronously("CURRENT_THEME", theme);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(TAG + e.getMessage());
        }
    }

    // Boolean
    public static boolean getBoolean(String key, boolean defaultValue) {

        return getPreferences().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {

        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putBooleanSynchronously(String key, boolean value) {

        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Unlike remove, this leaves any key#LENGTH and key[i] entries of an ordered set in place; the
     * contains check only skips staging a removal for an absent key.
     */
    public static void removeDataFromPreferenceManagerByKey(String key) {

        SharedPreferences prefs = getPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.contains(key))
            editor.remove(key);
        editor.apply();

    }

    // Double
    public static double getDouble(String key, double defaultValue) {

        // Doubles are kept as their 64-bit IEEE 754 pattern in a long, e.g. 1.0 as
        // 0x3FF0000000000000. The default is encoded the same way, so a missing key decodes back
        // to exactly defaultValue.
        return Double.longBitsToDouble(getPreferences().getLong(key, Double.doubleToLongBits(defaultValue)));
    }

    public static void putDouble(String key, double value) {

        SharedPreferences.Editor editor = getPreferences().edit();
        // doubleToRawLongBits keeps NaN payload bits; getDouble decodes either form with
        // longBitsToDouble.
        editor.putLong(key, Double.doubleToRawLongBits(value));
        editor.apply();
    }

    public static void putDoubleSynchronously(String key, double value) {

        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong(key, Double.doubleToRawLongBits(value));
        editor.commit();
    }

    // FLOAT
    public static float getFloat(String key, float defaultValue) {

        return getPreferences().getFloat(key, defaultValue);
    }

    public static void putFloat(String key, float value) {

        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static void putFloatSynchronously(String key, float value) {

        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    // Integer
    public static int getInt(String key, int defaultValue) {

        return getPreferences().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {

        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putIntSynchronously(String key, int value) {

        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt(key, value);
        editor.commit();
    }

    // LONG
    public static long getLong(String key, long defaultValue) {

        return getPreferences().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {

        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void putLongSynchronously(String key, long value) {

        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * Returns defaultStringSet only when key#LENGTH is absent. Otherwise it builds a LinkedHashSet
     * in index order, where a missing key[i] adds null, duplicates collapse, and a negative stored
     * length yields an empty set.
     */
    public static Set<String> getOrderedStringSet(String key, Set<String> defaultStringSet) {

        final SharedPreferences prefs = getPreferences();
        if (prefs.contains(key + LENGTH)) {

            LinkedHashSet<String> set = new LinkedHashSet<String>();
            defaultStringSet = set;
            // fetch list size
            int stringSetLength = prefs.getInt(key + LENGTH, -1);
            if (stringSetLength >= 0) {

                for (int i = 0; i < stringSetLength; i++) {

                    set.add(prefs.getString(key + "[" + i + "]", null));
                }
            }
        }

        return defaultStringSet;
    }

    /**
     * Every generic helper goes through here, so an instance not yet built gives this
     * RuntimeException instead of a NullPointerException.
     */
    public static SharedPreferences getPreferences() {
        if (mPrefs == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        return mPrefs;
    }

    /**
     * Collects name, mode, context and the default flag; build then opens the file and installs it
     * as the shared instance.
     */
    public static final class Builder {

        private String mKey;
        private int mMode;
        private Context mContext;
        private boolean mUseDefault;

        public Builder() {

            // -1 marks that no mode was chosen; build replaces it with MODE_PRIVATE.
            mMode = -1;
            mUseDefault = false;
        }

        @NonNull
        public Builder setUseDefaultSharedPreference(boolean useDefaultSharedPreference) {

            mUseDefault = useDefaultSharedPreference;
            return Builder.this;
        }

        @NonNull
        public Builder setContext(Context context) {

            mContext = context;
            return Builder.this;
        }

        @NonNull
        public Builder setPrefsName(String prefsName) {

            mKey = prefsName;
            return Builder.this;
        }

        @NonNull
        public Builder setMode(int mode) {

            // Only the four Context mode constants are accepted; any other value throws at once
            // instead of reaching getSharedPreferences.
            if (mode == Context.MODE_PRIVATE || mode == Context.MODE_WORLD_READABLE || mode == Context.MODE_WORLD_WRITEABLE || mode == Context.MODE_MULTI_PROCESS) {

                mMode = mode;
            } else {
                throw new RuntimeException("The mode in the SharedPreference can only be set too ContextWrapper.MODE_PRIVATE, ContextWrapper.MODE_WORLD_READABLE, ContextWrapper.MODE_WORLD_WRITEABLE or ContextWrapper.MODE_MULTI_PROCESS");
            }
            return Builder.this;
        }

        public SharedPreferences build() {

            if (mContext == null) {
                throw new RuntimeException("Context not set, please set context before building the Prefs instance.");
            }

            // An empty or null name falls back to the package name.
            if (TextUtils.isEmpty(mKey)) {
                mKey = mContext.getPackageName();
            }

            // The suffix is added to whichever name was chosen and mKey is overwritten, so calling
            // build twice on one Builder with the flag set appends it twice: "wallet" becomes
            // "wallet_preferences", then "wallet_preferences_preferences".
            if (mUseDefault) {
                mKey = mKey + DEFAULT_SUFFIX;
            }

            if (mMode == -1) {
                mMode = Context.MODE_PRIVATE;
            }

            // Replaces the static instance, so every PreferencesManagerUtils method uses the file
            // opened last.
            return PreferencesManagerUtils.initPrefs(mContext, mKey, mMode);
        }
    }
}
