/*
 * Holds a fixed Manager, the callback whose zzg method is passed each LoadedAd.
 */
package adsupport;

/**
 * Holds the manager that takes a loaded ad.
 */
public class AdLoaderHolder {
    public final Manager manager;

    public AdLoaderHolder(Manager manager) {
        this.manager = manager;
    }

    public interface Manager {
        void zzg(LoadedAd ad);
    }
}
