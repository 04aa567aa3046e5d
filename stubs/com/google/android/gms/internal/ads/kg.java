// Stand-in for the ad SDK's task type (the SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

public interface kg extends Runnable {
}
