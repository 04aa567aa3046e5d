// Stand-in for the ad SDK's mediation configuration of one ad unit (the SDK is not on Maven
// Central): a lists its adapter configurations.
package com.google.android.gms.internal.ads;

import java.util.List;

public class n3_2 {
    public final List<o3_2> a;

    public n3_2(List<o3_2> a) {
        this.a = a;
    }
}
