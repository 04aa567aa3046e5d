// Stand-in for an ad SDK component that is handed the app context (the SDK is not on Maven
// Central): the service behind it is not rebuilt, so the context is not kept.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class n00 {
    public void b(Context context) {
    }
}
