package adsupport;

/**
 * An ad event kept to be sent later.
 */
public class CachedEvent {
}
