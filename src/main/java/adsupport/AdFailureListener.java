/*
 * Callback that receives the error object when loading an ad fails.
 */
package adsupport;

import com.google.android.gms.internal.ads.zzvh;

/**
 * Hears that an ad failed to load.
 */
public interface AdFailureListener {
    void onAdFailed(zzvh error);
}
