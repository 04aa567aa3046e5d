/*
 * Holds the reporter, the initialized flag and the listeners waiting for initialisation to finish.
 */
package app.tasks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Initialises the ad code: reports it, then notifies the listeners waiting for it.
 */
public class AdInitializer {
    public final InitEventReporter reporter;
    public final Listeners listeners = new Listeners();
    public boolean initialized;

    public AdInitializer(InitEventReporter reporter) {
        this.reporter = reporter;
    }

    public static class Listeners {
        /**
         * A copy-on-write list lets listeners be added while D0 iterates; the loop sees the
         * snapshot taken when it began.
         */
        public final List<InitCompletion> waiting = new CopyOnWriteArrayList<>();

        /** Hands every listener to call. */
        public void D0(Consumer<InitCompletion> call) {
            waiting.forEach(call);
        }
    }
}
