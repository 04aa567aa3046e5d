package extraction;

/**
 * Moves extracted files into place.
 */
public class MoveTask extends ExtractionTask {
    /**
     * Extraction task kind for moving files; it carries only the inherited session id.
     */
    public MoveTask(int sessionId) {
        super(sessionId);
    }
}
