/*
 * Four named entry points that all end in AdLog: three log errors with their throwable, while
 * logMessage logs a warning without one.
 */
package app.tasks;

/**
 * The ad event code's log, in logcat under the tag "Ads".
 */
public class AdLogger {
    public static void logNotifyFailure(String message, Throwable error) {
        AdLog.error(message, error);
    }

    public static void logRemoteCallFailure(String message, Throwable error) {
        AdLog.error(message, error);
    }

    public static void logMessage(String message) {
        AdLog.warn(message);
    }

    public static void logRemoteException(String message, Throwable error) {
        AdLog.error(message, error);
    }
}
