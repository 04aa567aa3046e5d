/*
 * Callback handed to MobileAds.initialize by GalleryFragment; one shared INSTANCE serves every
 * call, and on completion it reads the static GalleryFragment.mainActivity without using the
 * status.
 */
package app.ixlezo;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.hret.jimmyr.vsaxren.MainActivity;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        MainActivity mainActivity = GalleryFragment.mainActivity;
    }
}
