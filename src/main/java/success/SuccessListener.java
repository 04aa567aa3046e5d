package success;

import taskapi.SuccessNotifier;

/**
 * Hears the result of successful work; the same listener as taskapi.SuccessNotifier's.
 */
public interface SuccessListener extends SuccessNotifier.Listener {
}
