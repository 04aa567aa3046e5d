// Stand-in for the ad SDK's wrapper of a mediation adapter (the SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

public class ag {
    public final Object adapter;

    public ag(Object adapter) {
        this.adapter = adapter;
    }
}
