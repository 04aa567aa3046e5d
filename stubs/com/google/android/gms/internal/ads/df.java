// Stand-in for one of the ad SDK's ad loaders (the SDK is not on Maven Central): d is the app's
// load-error listener.
package com.google.android.gms.internal.ads;

import app.tasks.LoadErrorListener;

public class df {
    public final LoadErrorListener d;

    public df(LoadErrorListener d) {
        this.d = d;
    }
}
