// Stand-in for the ad SDK's loaded ad of a request (the SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

public class mg {
}
