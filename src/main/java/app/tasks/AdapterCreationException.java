/*
 * Checked wrapper thrown by AdapterFactory; its message comes from the wrapped cause.
 */
package app.tasks;

/**
 * A mediation adapter could not be created.
 */
public class AdapterCreationException extends Exception {
    public AdapterCreationException(Throwable cause) {
        super(cause);
    }
}
