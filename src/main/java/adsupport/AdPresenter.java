/*
 * Each presenter owns one mutable Settings; its videoOptions stays null until a caller assigns it.
 */
package adsupport;

import com.google.android.gms.internal.ads.zzaaz;

/**
 * Shows an ad; its settings hold the video options the ad asked for.
 */
public class AdPresenter {
    public final Settings settings = new Settings();

    public static class Settings {
        public zzaaz videoOptions;
    }
}
