package com.ironsource.adqualitysdk.sdk.adapter;

import android.util.Log;

/**
 * Writes the SDK's messages to the Android log.
 */
public final class Logger {
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
