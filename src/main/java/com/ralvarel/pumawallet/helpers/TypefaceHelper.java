/*
 * Loads font files from the app assets by path and keeps each one in a process-wide cache, so
 * repeated calls for a path return the same Typeface.
 */
package com.ralvarel.pumawallet.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.Hashtable;

public class TypefaceHelper {

    private static final String TAG = TypefaceHelper.class.getSimpleName();
    private static final Hashtable<String, Typeface> cache = new Hashtable<>();

    /**
     * A failed load logs the error and returns null without caching, so the next call with that
     * path tries the asset again.
     */
    public static Typeface get(Context c, String assetPath) {
        if (!cache.containsKey(assetPath)) {
            try {
                Typeface t = Typeface.createFromAsset(c.getAssets(), assetPath);
                cache.put(assetPath, t);
            } catch (Exception e) {
                Log.e(TAG, "Could not get typeface '" + assetPath
                        + "' because " + e.getMessage());
                return null;
            }
        }
        return cache.get(assetPath);
    }
}
