/*
 * Wraps one app listener; notifyListener passes it a new InitializationStatus on each call.
 */
package app.tasks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * An app's listener waiting for the ad code to finish initialising.
 */
public class InitCompletion {
    private final OnInitializationCompleteListener listener;

    public InitCompletion(OnInitializationCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Runs the listener on the caller's thread, and every call notifies again, with a new status
     * object.
     */
    public void notifyListener() {
        listener.onInitializationComplete(new InitializationStatus());
    }
}
