// Stand-in for the ad SDK's MobileAds (the SDK is not on Maven Central): initialisation has
// nothing to start, so it reports completion at once. It keeps the app context for the SDK's parts.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.zzr;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Context appContext = context.getApplicationContext();
        zzr.zzky().context = appContext;
        zzr.zzkz().e = appContext;
        listener.onInitializationComplete(new InitializationStatus());
    }
}
