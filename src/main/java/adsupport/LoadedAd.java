/*
 * Type of the ad handed to AdLoaderHolder's Manager; DestroyableAd extends it unchanged.
 */
package adsupport;

/**
 * An ad that has loaded; destroy releases it.
 */
public interface LoadedAd {
    void destroy();
}
