// Stand-in for the ad SDK's native ad (the SDK is not on Maven Central): v gives it the view it is
// shown in.
package com.google.android.gms.internal.ads;

public class pi {
    public xh view;

    public static void v(pi ad, xh view) {
        ad.view = view;
    }
}
