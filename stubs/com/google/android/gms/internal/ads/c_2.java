// Stand-in for the ad SDK's ad loader (the SDK is not on Maven Central): a.a is the listener that
// hears a load failure, when one is set.
package com.google.android.gms.internal.ads;

import adsupport.LoadFailureRelay;

public class c_2 {
    public final Listeners a = new Listeners();

    public static class Listeners {
        public LoadFailureRelay.Listener a;
    }
}
