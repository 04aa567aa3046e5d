/*
 * Each run builds a fresh AdEventTask for the same handler and runs it at once on the current
 * thread, so both tasks share one code path.
 */
package app.ads.tasks;

import adapters.AdCallbackHandler;

/**
 * Sends a request's parameters that the handler collected to the request's sink, as AdEventTask
 * does for a handler.
 */
public class RequestParamsTask implements Runnable {
    private final AdCallbackHandler handler;

    public RequestParamsTask(AdCallbackHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        new AdEventTask(handler).run();
    }
}
