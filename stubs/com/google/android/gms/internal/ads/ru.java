// Stand-in for the ad SDK's network request queue (the SDK is not on Maven Central): b holds the
// requests waiting to be sent.
package com.google.android.gms.internal.ads;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ru {
    public final BlockingQueue<k_2> b = new LinkedBlockingQueue<>();
}
