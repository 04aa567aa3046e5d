// Stand-in for the ad SDK's native ad options (the SDK is not on Maven Central): e is the AdChoices
// placement.
package com.google.android.gms.internal.ads;

public class zzaei {
    public final int e;

    public zzaei(int e) {
        this.e = e;
    }
}
