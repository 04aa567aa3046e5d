// Stand-in for the ad SDK's crash reporter (the SDK is not on Maven Central): there is no report
// server, so a report is written to logcat.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class e6_2 {
    public static e6_2 d(Context context, zzbar version) {
        return new e6_2();
    }

    public void c(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
