/*
 * Adds no behaviour: it only gives LoadFailureRelay an app.tasks name, passing its listener
 * through.
 */
package app.tasks;

import adsupport.LoadFailureRelay;

/**
 * Tells its listener, when it has one, that an ad failed to load; the same relay as
 * LoadFailureRelay.
 */
public class AdLoadNotifier extends LoadFailureRelay {
    public AdLoadNotifier(Listener listener) {
        super(listener);
    }
}
