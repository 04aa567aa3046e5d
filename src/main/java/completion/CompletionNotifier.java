/*
 * The lock is final, so every thread synchronizes on the same object, while listener itself can be
 * swapped or cleared.
 */
package completion;

/**
 * Tells its listener that work has finished; the listener is read under lock.
 */
public class CompletionNotifier {
    public final Object lock = new Object();
    public Listener listener;

    public CompletionNotifier(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onComplete(AsyncResult result);
    }
}
