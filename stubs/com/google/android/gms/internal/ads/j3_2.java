// Stand-in for the ad SDK's JavaScript engine (the SDK is not on Maven Central): a is where it runs.
package com.google.android.gms.internal.ads;

public class j3_2 {
    public final Object a;

    public j3_2(Object a) {
        this.a = a;
    }
}
