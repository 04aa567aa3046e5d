// Stand-in for the ad SDK's banner ad callback (the SDK is not on Maven Central): b holds the ad
// loader that takes a loaded ad, a the mediation listener that hears the banner.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationBannerAdCallback;

import adsupport.AdLoaderHolder;

public class ig implements MediationBannerAdCallback {
    public final Object b;
    public final y3_2 a;

    public ig(AdLoaderHolder b) {
        this.b = b;
        this.a = null;
    }

    public ig(y3_2 a) {
        this.b = null;
        this.a = a;
    }
}
