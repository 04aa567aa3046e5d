// Stand-in for the ad SDK's future callback (the SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

public interface dj<V> {
    void onSuccessResult(V result);

    void s(Throwable error);
}
