/*
 * Singleton that owns the one FlagStore also reached through AdConfig and AdRuntime.
 */
package app.tasks;

/**
 * The ad code's shared state: its flags.
 */
public class AdsClient {
    public static final AdsClient instance = new AdsClient();

    public final FlagStore flags = new FlagStore();
}
