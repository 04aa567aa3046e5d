/*
 * Keeps one MessageListener, fixed at construction; AdMessageRelay has the same shape.
 */
package app.tasks;

/**
 * Hands an ad's messages to its listener.
 */
public class AdMessageForwarder {
    public final MessageListener listener;

    public AdMessageForwarder(MessageListener listener) {
        this.listener = listener;
    }
}
