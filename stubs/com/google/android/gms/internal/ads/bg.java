// Stand-in for the ad SDK's load error reasons (the SDK is not on Maven Central), each with the
// error code that it is reported with.
package com.google.android.gms.internal.ads;

public enum bg {
    INVALID_AD_UNIT_ID(1);

    public final int code;

    bg(int code) {
        this.code = code;
    }
}
