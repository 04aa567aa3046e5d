/*
 * Extraction task kind for one chunk; it carries only the inherited session id.
 */
package extraction;

/**
 * Extracts one chunk of a pack.
 */
public class ChunkTask extends ExtractionTask {
    public ChunkTask(int sessionId) {
        super(sessionId);
    }
}
