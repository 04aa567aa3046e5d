/*
 * Callback for a consent form that failed to load; it is handed the StatusError.
 */
package consentapi;

import status.StatusError;

public interface FormLoadFailureListener {
    void showFailureToast(StatusError error);
}
