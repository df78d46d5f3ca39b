// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config); no Remote Config server can be reached here.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseNetworkException;

import org.xmlpull.v1.XmlPullParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Holds defaults (from the app's defaults XML) and active values; a getter returns the active
 * value, else the default, else "" / 0 / false. With no server, fetchAndActivate activates the
 * defaults, or fails when none are set so that callers fall back to setDefaultsAsync.
 */
public class FirebaseRemoteConfig {

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private volatile Map<String, String> defaults = Collections.emptyMap();
    private volatile Map<String, String> active = Collections.emptyMap();
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Kept only; nothing here reads it, so the fetch interval changes nothing.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads a {@code <defaultsMap><entry><key/><value/></entry>...} XML resource as the defaults. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context = applicationContext();
        if (context == null) {
            return Tasks.forException(new IllegalStateException("No application context to read the defaults from"));
        }
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        read.put(key.trim(), value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        defaults = Collections.unmodifiableMap(read);
        return Tasks.forResult(null);
    }

    /** Result: whether the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        // The defaults are copied into the active values, so a later setDefaultsAsync does not
        // change what the getters return for keys already active.
        Map<String, String> fetched = defaults;
        if (fetched.isEmpty()) {
            return Tasks.forException(new FirebaseNetworkException("No Remote Config server answered and no defaults are set"));
        }
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(changed);
    }

    /** Forgets active values, defaults and settings. */
    public Task<Void> reset() {
        active = Collections.emptyMap();
        defaults = Collections.emptyMap();
        settings = new FirebaseRemoteConfigSettings.Builder().build();
        return Tasks.forResult(null);
    }

    public String getString(String key) {
        String value = active.get(key);
        if (value == null) value = defaults.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        return TRUE.matcher(getString(key).trim()).matches();
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0D;
        }
    }

    /**
     * The default FirebaseApp's context when FirebaseInitProvider has set it up; otherwise the
     * process's Application (hosts such as Robolectric create manifest providers only on demand).
     */
    private static Context applicationContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialised) {
            try {
                return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
    }
}
