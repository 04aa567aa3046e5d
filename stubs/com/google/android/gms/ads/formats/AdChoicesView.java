// Stand-in for the ad SDK's AdChoicesView (the SDK is not on Maven Central): an empty
// RelativeLayout, so that the AdChoices icon in it keeps its corner rules.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdChoicesView extends RelativeLayout {
    public AdChoicesView(Context context) {
        super(context);
    }
}
