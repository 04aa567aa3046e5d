/*
 * Answers consent status updates from the SharedPreferences file named "consent". Each update
 * request stores status 2 unless 3 is already stored, then reports success right away; nothing
 * here ever writes 3.
 */
package consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import consentapi.ConsentStatusSource;

/**
 * The consent status, kept in SharedPreferences under "consent_status": 2 when consent is required,
 * 3 when it was obtained. The consent service is not part of this app; its answer is given here
 * from the stored status: "required" until the form has been dismissed once, then "obtained".
 */
public class ConsentInfoImpl implements ConsentStatusSource {
    public final Store store;

    public ConsentInfoImpl(Context context) {
        store = new Store(context.getSharedPreferences("consent", Context.MODE_PRIVATE));
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, UpdateSuccessListener onSuccess, UpdateFailureListener onFailure) {
        // A missing key reads as 0, so the first update stores 2; once 3 is stored, later updates
        // leave it alone.
        if (store.preferences.getInt("consent_status", 0) != 3) {
            store.preferences.edit().putInt("consent_status", 2).apply();
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public static class Store {
        public final SharedPreferences preferences;

        public Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
