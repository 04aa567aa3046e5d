/*
 * A generic interface with a single method, so a lambda can implement it.
 */
package app.tasks;

/**
 * Gives a value each time c is called.
 */
public interface ValueSupplier<T> {
    T c();
}
