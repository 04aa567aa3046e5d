/*
 * Routes errors and warnings through AdLog and writes info messages straight to logcat at info
 * level.
 */
package app.tasks;

import android.util.Log;

/**
 * The mediation code's log, in logcat under the tag "Ads".
 */
public class MediationLog {
    public static void error(String message, Throwable error) {
        AdLog.error(message, error);
    }

    public static void warn(String message) {
        AdLog.warn(message);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
