/*
 * Immutable wrapper around one CachedEvent, fixed at construction.
 */
package adsupport;

/**
 * The record of a cached event in the event buffer.
 */
public class EventRecord {
    public final CachedEvent event;

    public EventRecord(CachedEvent event) {
        this.event = event;
    }
}
