// Stand-in for the ad SDK's native ad view constants (the SDK is not on Maven Central): o lists the
// asset names of a media view.
package com.google.android.gms.internal.ads;

public class ob {
    public static final String[] o = {"3010"};
}
