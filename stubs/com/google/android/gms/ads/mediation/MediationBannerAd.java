// Stand-in for the ad SDK's MediationBannerAd (the SDK is not on Maven Central).
package com.google.android.gms.ads.mediation;

import android.view.View;

public interface MediationBannerAd {
    View getView();
}
