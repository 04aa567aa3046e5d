// Stand-in for the ad SDK's wrapper of a mediation adapter (the SDK is not on Maven Central): a is
// the adapter's rewarded-video side, when it has one.
package com.google.android.gms.internal.ads;

import java.util.List;

import wrapping.IObjectWrapper;

public class ag {
    public final Object adapter;
    public final RewardedAdapter a;

    public ag(Object adapter) {
        this.adapter = adapter;
        this.a = adapter instanceof RewardedAdapter ? (RewardedAdapter) adapter : null;
    }

    /** Whether there is nothing left to initialise: no rewarded-video side, or one already set up. */
    public boolean a() {
        return a == null || a.isInitialized();
    }

    public interface RewardedAdapter {
        boolean isInitialized();

        /** Whether the adapter can be initialised for rewarded video. */
        boolean m1();

        void s0(IObjectWrapper context, gd listener, List<String> classNames);
    }
}
