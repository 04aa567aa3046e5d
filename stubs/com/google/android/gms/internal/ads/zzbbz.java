// Stand-in for the ad SDK's video player (the SDK is not on Maven Central): j hears an event.
package com.google.android.gms.internal.ads;

public interface zzbbz {
    void j();
}
