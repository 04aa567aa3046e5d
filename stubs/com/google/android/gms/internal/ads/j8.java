// Stand-in for the ad SDK's error-code helper (the SDK is not on Maven Central): c gives the code a
// load failure is reported with.
package com.google.android.gms.internal.ads;

import errors.LoadError;

public class j8 {
    public static int c(LoadError error) {
        return error.code;
    }
}
