// Stand-in for the ad SDK's base of its ad loaders (the SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

public class ev {
}
