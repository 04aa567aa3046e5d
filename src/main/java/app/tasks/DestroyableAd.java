package app.tasks;

import adsupport.LoadedAd;

/**
 * An ad that destroy releases; the same as LoadedAd.
 */
public interface DestroyableAd extends LoadedAd {
}
