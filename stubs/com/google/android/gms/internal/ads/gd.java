// Stand-in for the ad SDK's rewarded-video listener of a mediation adapter (the SDK is not on Maven
// Central).
package com.google.android.gms.internal.ads;

public interface gd {
}
