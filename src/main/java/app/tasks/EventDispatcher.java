/*
 * Callback that receives an event name and its string parameter map.
 */
package app.tasks;

import java.util.Map;

/**
 * Sends a named event with its parameters to the ad page.
 */
public interface EventDispatcher {
    void dispatch(String event, Map<String, String> params);
}
