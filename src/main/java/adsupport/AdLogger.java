/*
 * Static logging entry points for the ad code: warnings and info go straight to logcat under the
 * tag "Ads", while remote and general errors are passed to AdLog.error.
 */
package adsupport;

import android.util.Log;

import app.tasks.AdLog;

/**
 * The ad code's log, in logcat under the tag "Ads".
 */
public class AdLogger {
    public static void logRemoteError(String message, Throwable error) {
        AdLog.error(message, error);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void logError(String message, Throwable error) {
        AdLog.error(message, error);
    }

    public static void logInfo(String message) {
        Log.i("Ads", message);
    }
}
