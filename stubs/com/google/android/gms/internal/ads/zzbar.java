// Stand-in for the ad SDK's version info (the SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

public class zzbar {
    private static final zzbar current = new zzbar();

    /** This SDK's version info. */
    public static zzbar b() {
        return current;
    }
}
