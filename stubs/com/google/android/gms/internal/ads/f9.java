// Stand-in for the ad SDK's video controller of an ad (the SDK is not on Maven Central): a is the ad
// page that hears its events; the player that would take the video options is not rebuilt, so W5
// drops them.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class f9 {
    public final EventSink a;

    public f9(EventSink a) {
        this.a = a;
    }

    public void W5(zzaaz options) {
    }

    public interface EventSink {
        void L(String event, Map<String, String> params);
    }
}
