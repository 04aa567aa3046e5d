/*
 * A checked exception that carries only a message; AppSetIdStore.refreshExpiry throws it.
 */
package appset;

/**
 * The app set ID could not be stored.
 */
public class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}
