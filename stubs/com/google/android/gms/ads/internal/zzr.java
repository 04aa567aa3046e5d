// Stand-in for the ad SDK's registry of shared services (the SDK is not on Maven Central): the
// app context that MobileAds.initialize was given, a clock, and the crash-report settings.
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.h8;

public class zzr {
    private static final AppContext appContext = new AppContext();
    private static final Clock clock = new Clock();
    private static final h8 reportSettings = new h8();

    public static h8 zzkz() {
        return reportSettings;
    }

    public static Clock zzlc() {
        return clock;
    }

    public static AppContext zzky() {
        return appContext;
    }

    public static class Clock {
        public long b() {
            return System.currentTimeMillis();
        }
    }

    public static class AppContext {
        public Context context;

        public Context b() {
            return context;
        }
    }
}
