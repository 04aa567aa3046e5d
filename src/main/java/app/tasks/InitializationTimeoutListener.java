/*
 * Reports an adapter's initialization as failed with the text "Timeout." when run; all the work is
 * passed to an InitializationCallback built from the constructor's arguments.
 */
package app.tasks;

import com.google.android.gms.internal.ads.p8;

/**
 * Runs when an adapter's timed future ends: an adapter that has not finished by then timed out.
 */
public class InitializationTimeoutListener implements Runnable {
    private final InitializationCallback callback;

    public InitializationTimeoutListener(AdapterInitializer initializer, Object lock, p8 future, String adapterName, long startTime) {
        // The callback is built once here, so every run reuses the same callback.
        callback = new InitializationCallback(initializer, lock, adapterName, startTime, future);
    }

    @Override
    public void run() {
        callback.finish(false, "Timeout.");
    }
}
