// Stand-in for the ad SDK's ad overlay host (the SDK is not on Maven Central): a is the overlay's
// controller, and U() its overlay, when it has one.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.overlay.zze;

public class a9 {
    public final Controller a;

    public a9(Controller a) {
        this.a = a;
    }

    public interface Controller {
        void Y();

        zze U();
    }
}
