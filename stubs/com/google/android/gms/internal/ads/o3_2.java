// Stand-in for the ad SDK's configuration of one mediation adapter (the SDK is not on Maven
// Central): g is a class name, a the adapter names it serves.
package com.google.android.gms.internal.ads;

import java.util.List;

public class o3_2 {
    public final String g;
    public final List<String> a;

    public o3_2(String g, List<String> a) {
        this.g = g;
        this.a = a;
    }
}
