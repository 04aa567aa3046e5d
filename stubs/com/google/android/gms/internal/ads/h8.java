// Stand-in for the ad SDK's crash-report settings (the SDK is not on Maven Central): e is the app
// context, f the SDK version, f() the settings that hold the mediation configurations by ad unit.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class h8 {
    public Context e;
    public final zzbar f = new zzbar();
    private final Settings settings = new Settings();

    public Settings f() {
        return settings;
    }

    public static class Settings {
        public final Map<String, n3_2> c = new ConcurrentHashMap<>();

        public Settings zzzg() {
            return this;
        }
    }
}
