package com.ralvarel.pumawallet.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app language: the one chosen in settings (PREFERRED_LANGUAGE), otherwise the device
 * language when supported, otherwise English.
 */
public class LanguageProviderUtils {

    private static LanguageProviderUtils instance;

    /**
     * Lazy singleton, synchronized so two threads cannot create two instances.
     */
    public static synchronized LanguageProviderUtils getInstance() {
        if (instance == null) {
            instance = new LanguageProviderUtils();
        }
        return instance;
    }

    /** Language code such as "en" or "ja"; never null. */
    public String getAppLocale() {
        String appLocale = PreferencesManagerUtils.getAppLocale();
        // An empty preference and a missing one both fall back to the device language.
        return ExtensionUtils.isEmpty(appLocale) ? getDeviceLanguage() : appLocale;
    }

    /** The device language when the app supports it, else "en". */
    public String getDeviceLanguage() {
        return CommonUtils.getInstance().getDeviceCurrentLanguage();
    }

    /** Name of the app language in the context's current language, e.g. "Japanese". */
    public String getDisplayName(Context context) {
        // Configuration.locale is the primary locale, so the name is written in the language
        // currently shown.
        Locale current = context.getResources().getConfiguration().locale;
        return new Locale(getAppLocale()).getDisplayLanguage(current);
    }

    /** Applies the app language to the activity's resources before its views are inflated. */
    public void setApplicationLanguageAtLaunch(Activity activity) {
        Locale locale = new Locale(getAppLocale());
        // Locale.setDefault changes formatting for the whole process, not only this activity.
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
