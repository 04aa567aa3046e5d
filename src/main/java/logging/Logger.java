/*
 * Logs under one fixed tag through android.util.Log at info, warn and error level.
 */
package logging;

import android.util.Log;

import java.util.Locale;

/**
 * Writes messages under one tag to logcat; error takes a format and its arguments.
 */
public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void error(String format, Object... args) {
        // Formatting with Locale.US keeps numbers the same whatever the device language, so 1.5
        // never becomes 1,5. A format that doesn't match its arguments throws
        // IllegalFormatException here.
        Log.e(tag, String.format(Locale.US, format, args));
    }

    public void e(String format, Object... args) {
        error(format, args);
    }
}
