// Stand-in for the ad SDK's background ad job (the SDK is not on Maven Central): b is the job, and
// a gives the executor that it runs on.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class cf {
    public final Source a;
    public final Runnable b;

    public cf(Source a, Runnable b) {
        this.a = a;
        this.b = b;
    }

    public interface Source {
        Executor e();
    }
}
