/*
 * Extraction task kind for clean-up; it carries only the inherited session id.
 */
package extraction;

/**
 * Removes the files a session no longer needs.
 */
public class CleanupTask extends ExtractionTask {
    public CleanupTask(int sessionId) {
        super(sessionId);
    }
}
