/*
 * Keeps a reference to the AdapterInitializer it feeds; the reference cannot change after
 * construction.
 */
package app.tasks;

/**
 * Takes the ad configuration response and hands its adapter settings to the initializer.
 */
public class ConfigResponseHandler {
    public final AdapterInitializer initializer;

    public ConfigResponseHandler(AdapterInitializer initializer) {
        this.initializer = initializer;
    }
}
