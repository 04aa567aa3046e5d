// Stand-in for the ad SDK's event cache (the SDK is not on Maven Central): f is its buffer.
package com.google.android.gms.internal.ads;

public class re {
    public final zf f = new zf();
}
