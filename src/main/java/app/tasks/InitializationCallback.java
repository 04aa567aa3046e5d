/*
 * Per-adapter outcome sink: success and failure both go through finish, which under the shared
 * lock records the adapter's status and completes its future once.
 */
package app.tasks;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.internal.ads.p8;

/**
 * Hears how one adapter's initialisation ended. The first outcome stores the adapter's status and
 * completes its future; later ones, such as a timeout after success, are ignored.
 */
public class InitializationCallback {
    private final AdapterInitializer initializer;
    private final Object lock;
    private final String adapterName;
    private final long startTime;
    private final p8 future;

    public InitializationCallback(AdapterInitializer initializer, Object lock, String adapterName, long startTime, p8 future) {
        this.initializer = initializer;
        this.lock = lock;
        this.adapterName = adapterName;
        this.startTime = startTime;
        this.future = future;
    }

    public void onInitializationSucceeded() {
        finish(true, "");
    }

    public void onInitializationFailed(String message) throws RemoteException {
        finish(false, message);
    }

    /**
     * Checking isDone and completing inside one synchronized block makes the first outcome win; a
     * later call, such as a timeout after success, returns early and changes nothing.
     */
    void finish(boolean ready, String description) {
        synchronized (lock) {
            if (future.isDone()) {
                return;
            }
            // Latency is the clock reading minus startTime, narrowed to int, e.g. startTime 1000
            // and a reading of 1120 store 120; description is "" on success.
            initializer.updateStatus(adapterName, ready, description, (int) (zzr.zzlc().b() - startTime));
            future.complete(ready);
        }
    }
}
