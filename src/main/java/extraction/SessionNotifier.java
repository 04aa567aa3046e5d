/*
 * Callback for a failed extraction session, identified only by its id.
 */
package extraction;

/**
 * Tells the app that a session failed.
 */
public interface SessionNotifier {
    void notifyFailure(int sessionId);
}
