package app.tasks;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Sends request parameters to its sink on executor b; c holds the parameters every request carries.
 */
public class RequestParamsForwarder extends EventForwarder {
    public final Executor b;
    public final Map<String, String> c;

    public RequestParamsForwarder(Sink sink, Executor b, Map<String, String> c) {
        super(sink);
        this.b = b;
        this.c = c;
    }
}
