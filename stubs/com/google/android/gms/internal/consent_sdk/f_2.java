// Stand-in for the consent SDK's form controller (the SDK is not on Maven Central): its handler is
// the app's consent main-thread handler.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;

import consent.MainThread;

public class f_2 {
    public final Handler b = MainThread.handler;
}
