// Stand-in for the ad SDK's video view that reports player events to the ad (the SDK is not on
// Maven Central): the ad page that would receive them is not rebuilt, so events are dropped.
package com.google.android.gms.internal.ads;

public class zzbcb implements q8 {
    public void h(String event, String... keysAndValues) {
    }

    public void i() {
    }
}
