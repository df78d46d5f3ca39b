/*
 * Sends debug, error and info messages to Logcat under one fixed tag; a null message is logged as
 * the text "null".
 */
package com.ralvarel.pumawallet.utils;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log with the app's tag.
 */
public class LoggerUtils {

    private static final String TAG = "PumaWallet";

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
