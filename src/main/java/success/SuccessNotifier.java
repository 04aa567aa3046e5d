/*
 * Narrows the constructor to a success.SuccessListener; the behaviour is the taskapi parent's.
 */
package success;

/**
 * Tells its SuccessListener the result of successful work, as taskapi.SuccessNotifier does.
 */
public class SuccessNotifier extends taskapi.SuccessNotifier {
    public SuccessNotifier(SuccessListener listener) {
        super(listener);
    }
}
