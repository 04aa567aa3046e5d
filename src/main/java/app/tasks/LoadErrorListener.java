package app.tasks;

import com.google.android.gms.internal.ads.zzvh;

import adsupport.AdFailureListener;

/**
 * Hears an ad's load error; it serves as an AdFailureListener too.
 */
public interface LoadErrorListener extends AdFailureListener {
    void Q(zzvh error);

    @Override
    default void onAdFailed(zzvh error) {
        Q(error);
    }
}
