// Stand-in for one of the ad SDK's ad listeners (the SDK is not on Maven Central): U5 hears an event
// code.
package com.google.android.gms.internal.ads;

public interface af {
    void U5(int code);
}
