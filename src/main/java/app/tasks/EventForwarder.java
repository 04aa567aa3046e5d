/*
 * Holds a Sink fixed at construction; InitEventReporter extends it for initialisation events.
 */
package app.tasks;

import java.util.Map;

/**
 * Hands events, as maps of values, to its sink.
 */
public class EventForwarder {
    public final Sink sink;

    public EventForwarder(Sink sink) {
        this.sink = sink;
    }

    public interface Sink {
        void a(Map<String, String> event);
    }
}
