/*
 * Pairs an adapter and its listener as plain Objects; callers cast each to the type they expect.
 */
package adsupport;

/**
 * A mediation adapter with the listener that hears it.
 */
public class AdapterBinding {
    public final Object adapter;
    public final Object listener;

    public AdapterBinding(Object adapter, Object listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
