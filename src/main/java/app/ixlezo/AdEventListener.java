/*
 * Logs each banner ad callback it gets. When an ad is closed, it creates a new GalleryFragment,
 * calls its openMapFragment, and then calls afterAdClosed on the MainActivity it was given.
 */
package app.ixlezo;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.hret.jimmyr.vsaxren.MainActivity;

public class AdEventListener extends AdListener {
    /**
     * Kept so that onAdClosed can hand control back to the activity once the ad is dismissed.
     */
    public final MainActivity activity;

    public AdEventListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.i("Ads", "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
        Log.i("Ads", "onAdFailedToLoad");
    }

    @Override
    public void onAdClosed() {
        Log.i("Ads", "onAdClosed");
        GalleryFragment galleryFragment = new GalleryFragment();
        galleryFragment.openMapFragment();
        activity.afterAdClosed();
    }
}
