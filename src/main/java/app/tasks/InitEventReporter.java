/*
 * Extends EventForwarder with a reported flag and a list of waiting events.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reports the ad code's initialisation events to its sink; events wait in pendingEvents, and
 * initReported says that the end of initialisation has been reported.
 */
public class InitEventReporter extends EventForwarder {
    public boolean initReported;
    public final List<Map<String, String>> pendingEvents = new ArrayList<>();

    public InitEventReporter(Sink sink) {
        super(sink);
    }

    /**
     * Returns a new empty HashMap on each call, so filling one event never changes another.
     */
    public Map<String, String> createEvent() {
        return new HashMap<>();
    }
}
