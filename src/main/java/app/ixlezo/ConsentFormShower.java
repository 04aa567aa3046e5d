/*
 * Drives the consent step of ScrPrelaunch. After consent info updates, it asks the activity to
 * load the form. Once a form is loaded, the stored consent_status decides what happens next: only
 * status 2 leads to a full-screen, non-cancelable dialog whose dismissal goes to
 * ScrPrelaunchConsentListener. Every other status continues the launch at once.
 */
package app.ixlezo;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import com.hret.jimmyr.vsaxren.ScrPrelaunch;

import consent.ConsentError;
import consent.ConsentFormImpl;
import consent.ConsentInfoImpl;
import consent.LifecycleWatcher;
import consentapi.ConsentDialog;
import consentapi.ConsentStatusSource;
import consentapi.FormLoadSuccessListener;

public final class ConsentFormShower implements ConsentStatusSource.UpdateSuccessListener, FormLoadSuccessListener {
    public final ScrPrelaunch activity;

    @Override
    public final void onFormLoaded(ConsentDialog consentDialog) {
        // 2: consent is required, so the form is shown
        if (((ConsentInfoImpl) activity.consentInformation).store.preferences.getInt("consent_status", 0) == 2) {
            ScrPrelaunchConsentListener scrPrelaunchConsentListener = new ScrPrelaunchConsentListener(activity);
            ConsentFormImpl form = (ConsentFormImpl) consentDialog;
            // The form can only be shown on the main thread; any other thread gets an exception
            // instead of a dismissal callback.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            } else if (!form.showCalled.compareAndSet(false, true)) {
                scrPrelaunchConsentListener.onConsentFormDismissed(new ConsentError(3, "ConsentForm#show can only be invoked once.").toStatusError());
            } else {
                // The lifecycle watcher is bound to this activity, registered on the form's
                // application and kept in the form before any dialog is built.
                LifecycleWatcher watcher = new LifecycleWatcher(form, activity);
                form.application.registerActivityLifecycleCallbacks(watcher);
                form.lifecycleCallbacks.set(watcher);
                form.activityHolder.activity = activity;
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(form.formView);
                // With setCancelable(false), the back key cannot close the dialog.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window == null) {
                    // A null window is reported through the same listener, so the launch still
                    // continues.
                    scrPrelaunchConsentListener.onConsentFormDismissed(new ConsentError(3, "Activity with null windows is passed in.").toStatusError());
                    return;
                }
                // The window fills the screen, and its background is fully transparent.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                form.dismissListener.set(scrPrelaunchConsentListener);
                dialog.show();
                // The dialog is stored on the form only after it is showing.
                form.dialog = dialog;
            }
        } else activity.continueLaunch();
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        activity.loadConsentForm();
    }

    public ConsentFormShower(ScrPrelaunch activity, int i) {
        this.activity = activity;
    }
}
