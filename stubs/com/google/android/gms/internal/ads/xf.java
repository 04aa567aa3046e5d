// Stand-in for the ad SDK's query info (the SDK is not on Maven Central): b is its value, never
// null.
package com.google.android.gms.internal.ads;

public class xf {
    public final String b;

    public xf(String b) {
        this.b = b;
    }
}
