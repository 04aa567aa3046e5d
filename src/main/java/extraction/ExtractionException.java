/*
 * Checked exception thrown by a task source. The session id it carries ties the failure to one
 * session.
 */
package extraction;

/**
 * Extraction failed for a session; a negative session id means no session.
 */
public class ExtractionException extends Exception {
    public final int sessionId;

    public ExtractionException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}
