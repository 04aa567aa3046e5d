/*
 * Declares the listener told when a loaded consent form closes, with a null error on a plain
 * dismissal.
 */
package consentapi;

import status.StatusError;

/**
 * A loaded consent form.
 */
public interface ConsentDialog {
    interface DismissListener {
        /**
         * error is null when the user dismissed the form.
         */
        void onConsentFormDismissed(StatusError error);
    }
}
