/*
 * Receiver of an event name together with its string parameter map.
 */
package adsupport;

import java.util.Map;

/**
 * Takes a named event with its parameters.
 */
public interface EventTarget {
    void dispatchEvent(String event, Map<String, String> params);
}
