package extraction;

/**
 * Applies a patch to an extracted slice.
 */
public class PatchTask extends ExtractionTask {
    /**
     * Extraction task kind for a patch; it carries only the inherited session id.
     */
    public PatchTask(int sessionId) {
        super(sessionId);
    }
}
