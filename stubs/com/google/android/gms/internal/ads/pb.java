// Stand-in for the ad SDK's bridge to an ad page's JavaScript (the SDK is not on Maven Central): b
// sends a named message with its values.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class pb {
    public final Bridge b;

    public pb(Bridge b) {
        this.b = b;
    }

    public interface Bridge {
        void a(String message, Map<String, String> values);
    }
}
