/*
 * Singleton sharing the FlagStore object of AdsClient.instance, so a flag set through either is
 * seen by both.
 */
package adsupport;

import app.tasks.AdsClient;
import app.tasks.FlagStore;

/**
 * The ad code's shared state: its flags, the same store as AdsClient's.
 */
public class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final FlagStore flagStore = AdsClient.instance.flags;
}
