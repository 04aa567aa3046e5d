// Stand-in for the ad SDK's JavaScript engine holder (the SDK is not on Maven Central): a is its
// lock, h its state (1 once a new engine failed to load).
package com.google.android.gms.internal.ads;

public class f3_2 {
    public final Object a = new Object();
    public int h;
}
