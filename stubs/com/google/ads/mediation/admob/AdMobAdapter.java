// Stand-in for the ad SDK's AdMob mediation adapter (the SDK is not on Maven Central): only its
// class is used, as the key of the network extras in an AdRequest.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
