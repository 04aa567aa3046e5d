/*
 * Closes a consent form when the one activity it was built for is destroyed; every other lifecycle
 * callback does nothing. It hears callbacks only after it is registered with the Application.
 */
package consent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity that shows the consent form, and takes the form down with it when that
 * activity is destroyed.
 */
public class LifecycleWatcher implements Application.ActivityLifecycleCallbacks {
    public final ConsentFormImpl form;
    public final Activity activity;

    public LifecycleWatcher(ConsentFormImpl form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        // Activities are compared by identity, so destroying another instance of the same activity
        // class leaves the form open.
        if (destroyed == activity) form.close();
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
