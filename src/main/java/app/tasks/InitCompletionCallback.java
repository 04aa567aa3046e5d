/*
 * Callable whose call notifies initializer.listener with a new InitializationStatus on the calling
 * thread; each call notifies again.
 */
package app.tasks;

import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.concurrent.Callable;

/**
 * Runs once every adapter has finished or timed out: the initializer's listener hears it.
 */
public class InitCompletionCallback implements Callable<Object> {
    private final AdapterInitializer initializer;

    public InitCompletionCallback(AdapterInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object call() {
        initializer.listener.onInitializationComplete(new InitializationStatus());
        // null is returned only because Callable requires a value.
        return null;
    }
}
