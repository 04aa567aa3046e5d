/*
 * Declares zzen, which takes one message string and returns nothing.
 */
package app.tasks;

/**
 * Hears the messages an ad sends.
 */
public interface MessageListener {
    void zzen(String message);
}
