/*
 * Inflates the form layout once in the constructor and wires its accept button; close detaches the
 * lifecycle watcher, forgets the activity and dismisses the dialog. The dismiss listener and the
 * watcher are atomic references taken with getAndSet, so each is used at most once even when
 * accept and close overlap.
 */
package consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.hret.jimmyr.R;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import consentapi.ConsentDialog;

/**
 * The consent form: a full-screen view with an accept button. Accepting stores the status
 * "obtained" (3), closes the form and tells the dismiss listener.
 */
public class ConsentFormImpl implements ConsentDialog {
    public final AtomicBoolean showCalled = new AtomicBoolean(false);
    public final Application application;
    public final AtomicReference<LifecycleWatcher> lifecycleCallbacks = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final View formView;
    public final AtomicReference<DismissListener> dismissListener = new AtomicReference<>();
    public Dialog dialog;
    public final ConsentInfoImpl info;

    public ConsentFormImpl(Activity activity, ConsentInfoImpl info) {
        this.application = activity.getApplication();
        this.info = info;
        formView = LayoutInflater.from(activity).inflate(R.layout.consent_form, null);
        formView.findViewById(R.id.consent_accept).setOnClickListener(v -> {
            // Writes 3 straight into the consent info's preferences; apply returns before the disk
            // write finishes.
            info.store.preferences.edit().putInt("consent_status", 3).apply();
            close();
            // getAndSet(null) stops a second tap from notifying the listener twice.
            DismissListener listener = dismissListener.getAndSet(null);
            if (listener != null) listener.onConsentFormDismissed(null);
        });
    }

    /**
     * Takes the form off the screen and stops watching its activity.
     */
    public void close() {
        LifecycleWatcher watcher = lifecycleCallbacks.getAndSet(null);
        // Unregisters only when a watcher was set, so repeated close calls unregister at most
        // once.
        if (watcher != null) application.unregisterActivityLifecycleCallbacks(watcher);
        activityHolder.activity = null;
        // dialog is still null when the form was never shown.
        if (dialog != null) dialog.dismiss();
    }

    public static class ActivityHolder {
        public Activity activity;
    }
}
