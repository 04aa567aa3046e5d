/*
 * Runnable that reports success to its InitializationCallback as soon as it runs, without touching
 * the adapter or formats it holds.
 */
package app.tasks;

import com.google.android.gms.internal.ads.ag;
import com.google.android.gms.internal.ads.zzajw;

import java.util.List;

/**
 * Initialises one created adapter with its ad formats. The adapters are stand-ins of the ad SDK
 * that need no set-up, so the initialisation succeeds at once.
 */
public class AdapterInitTask implements Runnable {
    public final ag adapter;
    public final InitializationCallback callback;
    public final List<zzajw> formats;

    public AdapterInitTask(AdapterInitializer initializer, ag adapter, InitializationCallback callback, List<zzajw> formats,
            String adapterName) {
        this.adapter = adapter;
        this.callback = callback;
        this.formats = formats;
    }

    @Override
    public void run() {
        // This goes through the callback's finish, so if that callback's future is already done,
        // for example after a timeout, the call changes nothing.
        callback.onInitializationSucceeded();
    }
}
