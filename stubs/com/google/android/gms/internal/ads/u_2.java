// Stand-in for the ad SDK's state of an ad loader (the SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

public class u_2 {
}
