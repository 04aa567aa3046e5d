// Stand-in for the ad SDK's media source of a video (the SDK is not on Maven Central): e is the
// player it loads for.
package com.google.android.gms.internal.ads;

public class tu {
    public final Object e;

    public tu(Object e) {
        this.e = e;
    }
}
