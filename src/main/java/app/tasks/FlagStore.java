/*
 * Flag values live in one concurrent map shared by every holder of this store.
 */
package app.tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The current values of the flags: a value that was set, else the flag's default.
 */
public class FlagStore {
    public final Map<Flag<?>, Object> values = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(Flag<T> flag) {
        Object value = values.get(flag);
        // A ConcurrentHashMap holds no null values, so a missing entry yields the default; a
        // stored value of the wrong type throws ClassCastException only where the caller uses it.
        return value != null ? (T) value : flag.defaultValue;
    }

    /**
     * a is an alias for get.
     */
    public <T> T a(Flag<T> flag) {
        return get(flag);
    }
}
