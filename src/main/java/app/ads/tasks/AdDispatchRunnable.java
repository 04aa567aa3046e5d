/*
 * Bridges a RequestDispatcher to a future: run calls the request once and completes the future
 * with the returned value, or completes it exceptionally with any Exception the request throws.
 */
package app.ads.tasks;

import com.google.android.gms.internal.ads.p8;

import adsupport.RequestDispatcher;

/**
 * Runs a dispatcher's request and settles the future with its response or its failure.
 */
public class AdDispatchRunnable implements Runnable {
    private final RequestDispatcher dispatcher;
    private final p8 future;

    public AdDispatchRunnable(RequestDispatcher dispatcher, p8 future) {
        this.dispatcher = dispatcher;
        this.future = future;
    }

    @Override
    public void run() {
        try {
            future.complete(dispatcher.request.call());
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
    }
}
