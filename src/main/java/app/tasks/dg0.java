package app.tasks;

/**
 * Gives a value each time c is called.
 */
public interface dg0<T> {
    T c();
}
