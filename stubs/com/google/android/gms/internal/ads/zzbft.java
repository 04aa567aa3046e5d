// Stand-in for the ad SDK's ad web view holder (the SDK is not on Maven Central): a is the web view.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class zzbft {
    public final WebView a;

    public zzbft(WebView a) {
        this.a = a;
    }
}
