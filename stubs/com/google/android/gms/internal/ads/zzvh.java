// Stand-in for the ad SDK's ad error (the SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

public class zzvh {
}
