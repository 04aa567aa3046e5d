/*
 * Holds the session state and the extractor loop side by side and adds no behaviour of its own.
 */
package extraction;

/**
 * The extraction service: its session state and the loop that extracts.
 */
public class ExtractionService {
    public final SessionState sessionState;
    public final ExtractorLoop extractorLoop;

    public ExtractionService(SessionState sessionState, ExtractorLoop extractorLoop) {
        this.sessionState = sessionState;
        this.extractorLoop = extractorLoop;
    }
}
