// Stand-in for the ad SDK's MediationBannerAdCallback (the SDK is not on Maven Central).
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdCallback {
}
