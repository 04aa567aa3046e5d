/*
 * Shared state for initialising mediation adapters: three executors, the completion listener, a
 * factory that builds adapters by class name, and a map of per-adapter Status. Each adapter's
 * InitializationCallback writes its outcome once through updateStatus, and InitCompletionCallback
 * later calls listener. StatusTracker records which adapter names have begun.
 */
package app.tasks;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.pa;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Initialises the mediation adapters named in the ad configuration and keeps each adapter's
 * status; the listener hears when every adapter has finished or timed out.
 */
public class AdapterInitializer {
    public final ScheduledExecutorService timeoutExecutor;
    public final Executor callbackExecutor;
    public final Executor backgroundExecutor;
    public final OnInitializationCompleteListener listener;
    public final StatusTracker statusTracker = new StatusTracker();
    public final pa adapterEvents = new pa();
    public final AdapterFactory adapterFactory = new AdapterFactory();
    /**
     * A ConcurrentHashMap because callbacks may store statuses from different threads; it rejects
     * null keys, so adapterName must not be null.
     */
    public final Map<String, Status> statuses = new ConcurrentHashMap<>();

    public AdapterInitializer(ScheduledExecutorService timeoutExecutor, Executor callbackExecutor,
            Executor backgroundExecutor, OnInitializationCompleteListener listener) {
        this.timeoutExecutor = timeoutExecutor;
        this.callbackExecutor = callbackExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.listener = listener;
    }

    /**
     * Replaces any earlier status for the same name; InitializationCallback calls it only for an
     * adapter's first outcome, e.g. a success after 120 is stored as ready true, description "",
     * latency 120.
     */
    public void updateStatus(String adapterName, boolean ready, String description, int latencyMillis) {
        statuses.put(adapterName, new Status(ready, description, latencyMillis));
    }

    /**
     * The adapters whose initialisation has started.
     */
    public static class StatusTracker {
        public final Set<String> started = ConcurrentHashMap.newKeySet();

        public void markStarted(String adapterName) {
            started.add(adapterName);
        }
    }

    public static class Status {
        public final boolean ready;
        public final String description;
        public final int latencyMillis;

        public Status(boolean ready, String description, int latencyMillis) {
            this.ready = ready;
            this.description = description;
            this.latencyMillis = latencyMillis;
        }
    }
}
