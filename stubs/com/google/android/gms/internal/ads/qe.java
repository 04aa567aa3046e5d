// Stand-in for the ad SDK's ad loader (the SDK is not on Maven Central): d_4 is the callback whose
// d_4 is the app's load-error listener.
package com.google.android.gms.internal.ads;

public class qe {
    public final b6_2 d_4;

    public qe(b6_2 d_4) {
        this.d_4 = d_4;
    }
}
