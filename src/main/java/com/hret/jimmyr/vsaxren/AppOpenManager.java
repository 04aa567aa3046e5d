/*
 * Registers itself for activity lifecycle callbacks and starts loading an ad as soon as it is
 * built. It counts started activities: a start that takes the count from 0 to 1 means the app came
 * to the foreground, and then a loaded ad is shown over that activity. isShowingAd is static, so
 * it is shared by every instance.
 */
package com.hret.jimmyr.vsaxren;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.hret.jimmyr.R;

import app.ixlezo.AppOpenAdCallback;

/**
 * Keeps one app-open ad loaded and shows it whenever the app comes back to the foreground, unless
 * one is already showing. AppOpenAdCallback clears the used ad and fetches the next.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd;
    public final Application application;
    public int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void fetchAd() {
        AppOpenAd.load(application, application.getString(R.string.app_open_ad), new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        // Only success is handled here; when a load fails, appOpenAd keeps its
                        // previous value.
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // not over the launcher, which finishes at once and would take the ad down with it
        if (startedActivities++ == 0 && !(activity instanceof ScrPrelaunch) && !isShowingAd && appOpenAd != null) {
            appOpenAd.show(activity, new AppOpenAdCallback(this));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Every stop lowers the count, so leaving the app brings it back to 0 and the next start
        // counts as a return.
        startedActivities--;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
