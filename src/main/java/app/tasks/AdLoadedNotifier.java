/*
 * Callback interface with a single no-argument load notification.
 */
package app.tasks;

/**
 * Hears that an ad has loaded.
 */
public interface AdLoadedNotifier {
    void onAdLoaded();
}
