/*
 * Tracks how an app-open ad is shown for its AppOpenManager. Showing sets the shared static
 * isShowingAd flag. Dismissal clears that flag and the owner's cached ad, then asks the owner to
 * fetch the next one. A failure to show is only logged.
 */
package app.ixlezo;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.hret.jimmyr.vsaxren.AppOpenManager;

public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager owner;

    public AppOpenAdCallback(AppOpenManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TestTag", "FAILED SHOW RECLAMA");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.appOpenAd = null;
        AppOpenManager.isShowingAd = false;

        owner.fetchAd();
    }
}
