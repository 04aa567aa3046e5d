/*
 * Base for every extraction task kind; the session id is fixed at construction.
 */
package extraction;

/**
 * One step of extracting an asset pack, for one session.
 */
public class ExtractionTask {
    public final int sessionId;

    public ExtractionTask(int sessionId) {
        this.sessionId = sessionId;
    }
}
