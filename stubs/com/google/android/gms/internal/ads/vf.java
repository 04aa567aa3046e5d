// Stand-in for the ad SDK's ad request info (the SDK is not on Maven Central): d is its ad unit.
package com.google.android.gms.internal.ads;

public class vf {
    public final String d;

    public vf(String d) {
        this.d = d;
    }
}
