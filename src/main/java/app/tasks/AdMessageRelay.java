/*
 * Same single-field shape as AdMessageForwarder; the listener is fixed at construction.
 */
package app.tasks;

/**
 * Relays messages to its listener.
 */
public class AdMessageRelay {
    public final MessageListener listener;

    public AdMessageRelay(MessageListener listener) {
        this.listener = listener;
    }
}
