// Stand-in for the ad SDK's AdChoices icon view (the SDK is not on Maven Central): an empty
// FrameLayout placed by the layout params it is given.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.tasks.AdChoicesInfo;

public class zzaec extends FrameLayout {
    public zzaec(Context context, AdChoicesInfo info, RelativeLayout.LayoutParams params) {
        super(context);
        setLayoutParams(params);
    }
}
