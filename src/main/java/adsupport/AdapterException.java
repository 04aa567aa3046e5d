/*
 * Checked wrapper for a failure cause; its message comes from the cause's toString.
 */
package adsupport;

/**
 * A mediation adapter could not be bound or initialised.
 */
public class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
