// Stand-in for the ad SDK's native ad view (the SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

public class xh {
}
