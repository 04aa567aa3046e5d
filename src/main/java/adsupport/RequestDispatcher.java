/*
 * Pairs a request Callable with an Executor; AdDispatchRunnable invokes request and settles a
 * future with its result or exception.
 */
package adsupport;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs an ad request on its executor.
 */
public class RequestDispatcher {
    public final Executor executor;
    public final Callable<?> request;

    public RequestDispatcher(Executor executor, Callable<?> request) {
        this.executor = executor;
        this.request = request;
    }
}
