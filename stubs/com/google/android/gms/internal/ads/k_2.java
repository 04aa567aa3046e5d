// Stand-in for the ad SDK's network request (the SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

public class k_2 {
}
