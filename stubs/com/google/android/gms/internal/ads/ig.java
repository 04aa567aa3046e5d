// Stand-in for the ad SDK's banner ad callback (the SDK is not on Maven Central): b holds the ad
// loader that takes a loaded ad.
package com.google.android.gms.internal.ads;

import adsupport.AdLoaderHolder;

public class ig {
    public final Object b;

    public ig(AdLoaderHolder b) {
        this.b = b;
    }
}
