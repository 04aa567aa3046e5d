// Stand-in for the ad SDK's ad session state (the SDK is not on Maven Central): p() closes the
// session's measurement, which is not rebuilt; i says that the session has ended.
package com.google.android.gms.internal.ads;

public class x9 {
    public boolean i;

    public void p() {
    }
}
