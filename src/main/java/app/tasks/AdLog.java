/*
 * Thin android.util.Log wrappers; error passes the throwable so logcat also prints its stack
 * trace.
 */
package app.tasks;

import android.util.Log;

/**
 * The ad code's log, in logcat under the tag "Ads".
 */
public class AdLog {
    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
