/*
 * Runnable that rebuilds the map screen's banner each time it runs, storing the new AdView in the
 * fragment's adView field before loading an ad into it.
 */
package app.ads;

import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ixlezo.MapDownloadFragment;

/**
 * The map screen's banner, built as BannerAdLoader builds the gallery's: a new AdView replaces the
 * old one in the container, sized to the container's width (or the screen's, before layout).
 */
public final class BannerLoader implements Runnable {
    public final MapDownloadFragment fragment;
    public final String adUnitId;

    public BannerLoader(MapDownloadFragment fragment, String adUnitId) {
        this.fragment = fragment;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        // requireActivity throws IllegalStateException when the fragment is detached, so run must
        // execute while it is attached.
        fragment.adView = new AdView(fragment.requireActivity());
        fragment.adView.setAdUnitId(adUnitId);
        // Clearing first keeps exactly one banner in the container when run is called again.
        fragment.adContainer.removeAllViews();
        fragment.adContainer.addView(fragment.adView);
        DisplayMetrics metrics = fragment.getResources().getDisplayMetrics();
        // Before layout the container reports width 0, so the screen width is used; for example
        // 1080 px at density 2.75 gives (int) 392.7 = 392 dp for the adaptive size.
        float width = fragment.adContainer.getWidth() == 0 ? metrics.widthPixels : fragment.adContainer.getWidth();
        fragment.adView.setAdSize(AdSize.getCurrentOrientationBannerAdSizeWithWidth(fragment.requireActivity(), (int) (width / metrics.density)));
        fragment.adView.loadAd(new AdRequest.Builder().build());
    }
}
