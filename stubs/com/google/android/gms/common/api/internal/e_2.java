// Stand-in for an internal API-client class of Play services (obfuscated name that the published
// builds don't expose): only its type is used, as the client an AdFeatureTask is asked about.
package com.google.android.gms.common.api.internal;

public class e_2<T> {
}
