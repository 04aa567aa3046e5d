// Stand-in for the ad SDK's ExoPlayer video player (the SDK is not on Maven Central): j refers to
// the ad page that hears metadata events, k reports load errors, f.k says whether a load error is
// reported as an exception. As a video loader, a is its context, o and p its settings.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.lang.ref.WeakReference;

import app.tasks.PlayerEventListener;
import app.tasks.VideoLoadReporter;

public class w8 implements PlayerEventListener {
    public WeakReference<Object> j = new WeakReference<>(null);
    public VideoLoadReporter k;
    public final Settings f = new Settings();
    public Context a;
    public Object o;
    public Object p;

    public static class Settings {
        public boolean k;
    }
}
