/*
 * Holds a listener that can be replaced or cleared. lock is the monitor to hold when reading or
 * clearing it.
 */
package taskapi;

/**
 * Tells its listener the result of a successful task; the listener is read and cleared under lock.
 */
public class SuccessNotifier {
    public final Object lock = new Object();
    public Listener listener;

    public SuccessNotifier(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onSuccess(Object result);
    }
}
