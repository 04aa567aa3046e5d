// Stand-in for the ad SDK's mediation adapter loader (the SDK is not on Maven Central): a_2 is a
// task handed the remote adapter.
package com.google.android.gms.internal.ads;

public class w7 {
    public interface a_2 {
        void g(i9 adapter);
    }
}
