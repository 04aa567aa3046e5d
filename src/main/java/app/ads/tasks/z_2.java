package app.ads.tasks;

import adapters.AdCallbackHandler;

/**
 * Sends a request's parameters that the handler collected to the request's sink, as AdEventTask
 * does for a handler.
 */
public class z_2 implements Runnable {
    private final AdCallbackHandler handler;

    public z_2(AdCallbackHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        new AdEventTask(handler).run();
    }
}
