/*
 * Builds and loads an adaptive banner into a GalleryFragment's ad container. It runs through
 * View.post, so it executes on the UI thread after the container's queued layout.
 */
package app.ixlezo;

import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerAdLoader implements Runnable {
    public final GalleryFragment fragment;
    public final String bannerAdUnitId;

    @Override
    public final void run() {
        AdView adView = new AdView(GalleryFragment.mainActivity);
        // Stored on the fragment so its onPause, onResume and onDestroy can reach the ad.
        fragment.adView = adView;
        adView.setAdUnitId(bannerAdUnitId);
        fragment.adContainer.removeAllViews();
        fragment.adContainer.addView(fragment.adView);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        GalleryFragment.mainActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float width = fragment.adContainer.getWidth();
        // the container is not laid out yet, fall back to the screen width
        if (width == 0.0f) {
            width = displayMetrics.widthPixels;
        }
        // Converts pixels to dp. A 1080 px container at density 2.75 gives 392.7, and the int cast
        // truncates it to 392 dp.
        AdSize adSize = AdSize.getCurrentOrientationBannerAdSizeWithWidth(GalleryFragment.mainActivity, (int) (width / density));
        fragment.adView.setAdSize(adSize);
        fragment.adView.loadAd(new AdRequest.Builder().build());
    }

    public BannerAdLoader(GalleryFragment fragment, String bannerAdUnitId) {
        this.fragment = fragment;
        this.bannerAdUnitId = bannerAdUnitId;
    }
}
