// Stand-in for the ad SDK's mediation banner adapter holder (the SDK is not on Maven Central): a is
// the adapter, e the banner view that it loaded.
package com.google.android.gms.internal.ads;

import android.view.View;

public class n4_2 {
    public final Object a;
    public View e;

    public n4_2(Object a) {
        this.a = a;
    }
}
