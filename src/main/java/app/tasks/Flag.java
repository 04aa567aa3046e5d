/*
 * Flag does not override equals, so each static Flag constant is a distinct FlagStore key by
 * identity.
 */
package app.tasks;

/**
 * A setting of the ad code with its default value; FlagStore gives its current value.
 */
public class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
