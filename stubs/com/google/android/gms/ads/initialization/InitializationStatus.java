// Stand-in for the ad SDK's InitializationStatus (the SDK is not on Maven Central).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
