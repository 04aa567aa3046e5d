/*
 * Lets an implementer write only Q: onAdFailed hands the error straight to Q, and onAdLoaded does
 * nothing until a listener overrides it.
 */
package app.tasks;

import com.google.android.gms.internal.ads.zzvh;

import adsupport.AdFailureListener;

/**
 * Hears an ad's load error; it serves as an AdFailureListener too. A listener that also cares
 * whether the ad loaded overrides onAdLoaded.
 */
public interface LoadErrorListener extends AdFailureListener, AdLoadedNotifier {
    void Q(zzvh error);

    @Override
    default void onAdLoaded() {
    }

    @Override
    default void onAdFailed(zzvh error) {
        Q(error);
    }
}
