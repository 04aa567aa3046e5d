/*
 * Extends Future with a way to register a Runnable that runs on a given Executor.
 */
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A future that runs listeners once it is done.
 */
public interface ObservableFuture extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
