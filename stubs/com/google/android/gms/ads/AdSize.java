// Stand-in for the ad SDK's AdSize (the SDK is not on Maven Central): an adaptive banner is the
// given width in dp with the standard 50 dp banner height.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationBannerAdSizeWithWidth(Context context, int width) {
        // The ad SDK derives this height from the device; here it never changes.
        return new AdSize(width, 50);
    }
}
