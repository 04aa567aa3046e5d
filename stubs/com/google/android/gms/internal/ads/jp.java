// Stand-in for the ad SDK's ad error helper (the SDK is not on Maven Central): b builds the error of
// a load failure reason (the cause is not kept).
package com.google.android.gms.internal.ads;

public class jp {
    public static zzvh b(bg reason, String message, zzvh cause) {
        return new zzvh(reason.code, message, "com.google.android.gms.ads");
    }
}
