// Stand-in for the ad SDK's listener of a video loader (the SDK is not on Maven Central): it keeps
// the loader that it hears.
package com.google.android.gms.internal.ads;

public class e3_2 {
    public final w8 loader;

    public e3_2(w8 loader) {
        this.loader = loader;
    }
}
