// Stand-in for the ad SDK's ExoPlayer adapter (the SDK is not on Maven Central): it holds the
// listener that hears its events.
package com.google.android.gms.internal.ads;

public class zzbcv {
    public q8 g;
}
