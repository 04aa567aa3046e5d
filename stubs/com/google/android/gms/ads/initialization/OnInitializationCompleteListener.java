// Stand-in for the ad SDK's OnInitializationCompleteListener (the SDK is not on Maven Central).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
