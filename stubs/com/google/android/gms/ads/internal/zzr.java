// Stand-in for the ad SDK's registry of shared services (the SDK is not on Maven Central): the
// app context that MobileAds.initialize was given, a clock, the crash-report settings, the
// JavaScript engines and the registry of live entries.
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.h8;
import com.google.android.gms.internal.ads.j3_2;
import com.google.android.gms.internal.ads.zzbar;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import app.tasks.RegistryEntry;

public class zzr {
    private static final AppContext appContext = new AppContext();
    private static final Clock clock = new Clock();
    private static final h8 reportSettings = new h8();
    private static final Engines engines = new Engines();
    private static final Registry registry = new Registry();

    public static h8 zzkz() {
        return reportSettings;
    }

    public static Clock zzlc() {
        return clock;
    }

    public static AppContext zzky() {
        return appContext;
    }

    public static Engines zzli() {
        return engines;
    }

    public static Registry zzlr() {
        return registry;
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

    /** The JavaScript engines are not rebuilt: an engine only knows the context that it runs in. */
    public static class Engines {
        public j3_2 a(Context context, zzbar version) {
            return new j3_2(context);
        }
    }

    public static class Registry {
        public final Collection<RegistryEntry> entries = ConcurrentHashMap.newKeySet();
    }
}
