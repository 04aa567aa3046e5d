package extraction;

/**
 * Verifies an extracted slice.
 */
public class VerifyTask extends ExtractionTask {
    /**
     * Extraction task kind for verification; it carries only the inherited session id.
     */
    public VerifyTask(int sessionId) {
        super(sessionId);
    }
}
