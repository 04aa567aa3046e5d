package app.tasks;

/**
 * Handles the messages of one name that an ad page sends.
 */
public interface PageMessageHandler {
}
