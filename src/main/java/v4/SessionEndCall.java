/*
 * A SessionCall that removes a session from the pack sessions when its action is 0, and always
 * returns null.
 */
package v4;

/**
 * A call on the pack sessions that ends one: action 0 drops the session.
 */
public class SessionEndCall implements SessionCall {
    private final PackSessions service;
    private final int sessionId;
    private final int action;

    public SessionEndCall(PackSessions service, int sessionId, int action) {
        this.service = service;
        this.sessionId = sessionId;
        this.action = action;
    }

    @Override
    public Object a() {
        // Any other action leaves the session in place; removing an id that isn't there does
        // nothing.
        if (action == 0) {
            service.sessions.remove(sessionId);
        }
        return null;
    }
}
