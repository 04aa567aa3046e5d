// Stand-in for the consent SDK's form web view (the SDK is not on Maven Central): a plain WebView.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.webkit.WebView;

public class zzbe extends WebView {
    public zzbe(Context context) {
        super(context);
    }
}
