/*
 * Extends EventForwarder with an executor and a parameter map, both set at construction; the sink
 * goes to the superclass.
 */
package app.tasks;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Sends request parameters to its sink on its executor; commonParams holds the parameters every request carries.
 */
public class RequestParamsForwarder extends EventForwarder {
    public final Executor executor;
    public final Map<String, String> commonParams;

    public RequestParamsForwarder(Sink sink, Executor executor, Map<String, String> commonParams) {
        super(sink);
        this.executor = executor;
        // Keeps the caller's map reference instead of a copy, so later changes the caller makes
        // show up here.
        this.commonParams = commonParams;
    }
}
