// Stand-in for the ad SDK's crash-report settings (the SDK is not on Maven Central): e is the app
// context, f the SDK version.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class h8 {
    public Context e;
    public final zzbar f = new zzbar();
}
