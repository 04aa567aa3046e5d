/*
 * Holds a Listener fixed at construction; for each ad, onAdLoaded reports success and onAdFailed
 * reports failure with its Throwable.
 */
package app.tasks;

import com.google.android.gms.internal.ads.mg;

/**
 * An ad request's loader; listener hears whether each ad of the request loaded.
 */
public class AdRequestLoader {
    public final Listener listener;

    public AdRequestLoader(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onAdFailed(mg ad, Throwable error);

        void onAdLoaded(mg ad);
    }
}
