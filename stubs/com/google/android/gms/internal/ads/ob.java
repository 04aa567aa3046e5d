// Stand-in for the ad SDK's native ad view (the SDK is not on Maven Central): o lists the asset
// names of a media view, d is the ad's frame, g its spacer view once made.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

public class ob {
    public static final String[] o = {"3010"};

    public final ViewGroup d;
    public View g;

    public ob(ViewGroup d) {
        this.d = d;
    }
}
