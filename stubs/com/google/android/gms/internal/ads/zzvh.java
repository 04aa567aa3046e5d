// Stand-in for the ad SDK's ad error (the SDK is not on Maven Central): its code, message and
// domain.
package com.google.android.gms.internal.ads;

public class zzvh {
    public final int code;
    public final String message;
    public final String domain;

    public zzvh() {
        this(0, null, null);
    }

    public zzvh(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
