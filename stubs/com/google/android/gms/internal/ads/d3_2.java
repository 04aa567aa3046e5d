// Stand-in for the ad SDK's web-view holder (the SDK is not on Maven Central): it holds the ad's
// web view.
package com.google.android.gms.internal.ads;

import app.tasks.MediaWebView;

public class d3_2 {
    public final MediaWebView a;

    public d3_2(MediaWebView a) {
        this.a = a;
    }
}
