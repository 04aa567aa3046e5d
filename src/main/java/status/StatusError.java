/*
 * Consent error that carries only a message string.
 */
package status;

/**
 * An error reported by the consent code.
 */
public class StatusError {
    public final String message;

    public StatusError(String message) {
        this.message = message;
    }
}
