// Stand-in for the ad SDK's video-player listener type (the SDK is not on Maven Central).
package com.google.android.gms.internal.ads;

public interface q8 {
}
