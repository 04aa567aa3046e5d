/*
 * Singleton exposing AdsClient.instance's FlagStore, the same object AdRuntime uses.
 */
package app.tasks;

/**
 * The ad code's shared state: its flags, the same store as AdsClient's.
 */
public class AdConfig {
    public static final AdConfig instance = new AdConfig();

    public final FlagStore flags = AdsClient.instance.flags;
}
