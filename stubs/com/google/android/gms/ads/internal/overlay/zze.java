// Stand-in for the ad SDK's ad overlay (the SDK is not on Maven Central): zzwi hears that its host
// has paused; the overlay's own page is not rebuilt.
package com.google.android.gms.ads.internal.overlay;

public class zze {
    public void zzwi() {
    }
}
