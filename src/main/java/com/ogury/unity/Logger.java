package com.ogury.unity;

import android.util.Log;

/**
 * Logs the plug-in's own errors and warnings to logcat.
 */
public final class Logger {

    private static final String TAG = "OguryUnity";

    private Logger() {}

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
