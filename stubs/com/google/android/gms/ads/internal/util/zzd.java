// Stand-in for the ad SDK's internal logger (the SDK is not on Maven Central): writes to logcat.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public class zzd {
    public static void zza(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void zzed(String message) {
        Log.d("Ads", message);
    }
}
