// Stand-in for the ad SDK's audio format of a played video (the SDK is not on Maven Central): c is
// the codec, e the container MIME type, f the sample MIME type.
package com.google.android.gms.internal.ads;

public class zzht {
    public String c;
    public String e;
    public String f;
}
