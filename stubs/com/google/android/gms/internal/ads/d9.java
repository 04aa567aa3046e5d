// Stand-in for the ad SDK's rewarded ad (the SDK is not on Maven Central): L0 refreshes an ad; the
// service that would serve it is not rebuilt, so nothing changes.
package com.google.android.gms.internal.ads;

public class d9 {
    public static void L0(d9 ad) {
    }
}
