/*
 * Keeps one AdSession in a final field set at construction.
 */
package app.tasks;

/**
 * Holds an ad's session.
 */
public class SessionHolder {
    public final AdSession session;

    public SessionHolder(AdSession session) {
        this.session = session;
    }
}
