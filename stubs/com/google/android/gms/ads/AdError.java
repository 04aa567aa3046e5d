// Stand-in for the ad SDK's AdError (the SDK is not on Maven Central).
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.zzvh;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    /** The same error, in the form the SDK's remote calls take. */
    public zzvh zzdr() {
        return new zzvh(code, message, domain);
    }
}
