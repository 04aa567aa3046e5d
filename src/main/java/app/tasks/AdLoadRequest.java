/*
 * Binds one request to its AdRequestLoader, fixed at construction.
 */
package app.tasks;

/**
 * An ad request; loader is its loader.
 */
public class AdLoadRequest {
    public final AdRequestLoader loader;

    public AdLoadRequest(AdRequestLoader loader) {
        this.loader = loader;
    }
}
