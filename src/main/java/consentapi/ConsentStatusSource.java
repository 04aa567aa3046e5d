/*
 * Declares the consent status update request, which answers through either a success callback with
 * no data or a failure callback carrying a StatusError.
 */
package consentapi;

import android.app.Activity;

import status.StatusError;

/**
 * Where the consent status comes from; an update asks for the current status.
 */
public interface ConsentStatusSource {
    void requestConsentInfoUpdate(Activity activity, UpdateSuccessListener onSuccess, UpdateFailureListener onFailure);

    interface UpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface UpdateFailureListener {
        void onFailure(StatusError error);
    }
}
