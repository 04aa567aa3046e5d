// Stand-in for the ad SDK's callback that is handed one value (the SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

public interface kf<T> {
    void e(T value);
}
