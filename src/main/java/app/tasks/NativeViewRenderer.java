/*
 * Holds what placing a native ad's AdChoices view and media needs: the app's AdChoices config, the
 * ad's assets and options, a UI executor and a supplier of media content. applyPlacement turns a
 * corner code into RelativeLayout alignment rules, and hasVideo checks the assets for a video web
 * view.
 */
package app.tasks;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.i0_2;
import com.google.android.gms.internal.ads.zzaei;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Puts a native ad's AdChoices view and media into the app's native ad view (see TaskRunnable);
 * mediaView is the media view it last found.
 */
public class NativeViewRenderer {
    /**
     * Corner codes for applyPlacement; any other value ends up at top right because it matches
     * neither the bottom nor the left test.
     */
    public static final int TOP_LEFT = 0;
    public static final int TOP_RIGHT = 1;
    public static final int BOTTOM_RIGHT = 2;
    public static final int BOTTOM_LEFT = 3;

    public final AdChoicesConfig adChoicesConfig;
    public final NativeAdAssets assets;
    public final zzaei adOptions;
    public final Executor uiExecutor;
    public final Supplier<i0_2> mediaContent;
    /**
     * Public and mutable; MediaViewTask writes it, and it is null when no media view was found.
     */
    public ViewGroup mediaView;

    public NativeViewRenderer(AdChoicesConfig adChoicesConfig, NativeAdAssets assets, zzaei adOptions, Executor uiExecutor,
            Supplier<i0_2> mediaContent) {
        this.adChoicesConfig = adChoicesConfig;
        this.assets = assets;
        this.adOptions = adOptions;
        this.uiExecutor = uiExecutor;
        this.mediaContent = mediaContent;
    }

    /**
     * Places the AdChoices view in one corner of its RelativeLayout parent; top right unless the
     * placement names another corner.
     */
    public static void applyPlacement(RelativeLayout.LayoutParams params, int placement) {
        // Example: BOTTOM_LEFT (3) sets both flags and adds ALIGN_PARENT_BOTTOM and
        // ALIGN_PARENT_LEFT; TOP_RIGHT (1), or an unknown 7, sets neither and gives top and right.
        boolean bottom = placement == BOTTOM_RIGHT || placement == BOTTOM_LEFT;
        boolean left = placement == TOP_LEFT || placement == BOTTOM_LEFT;
        // addRule adds without clearing, so params reused from an earlier call also keep their
        // earlier alignment rules.
        params.addRule(bottom ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(left ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
    }

    /**
     * Whether the ad shows a video in its media view: it has a video web view.
     */
    public boolean hasVideo(ViewGroup mediaView) {
        // The answer comes from the assets alone: it is true exactly when a MediaWebView was
        // supplied.
        return assets.getMediaWebView() != null;
    }

    /**
     * Whether the app asked for the AdChoices view in a place of its own.
     */
    public static class AdChoicesConfig {
        private final boolean customPlacement;
        private final boolean customContainer;

        public AdChoicesConfig(boolean customPlacement, boolean customContainer) {
            this.customPlacement = customPlacement;
            this.customContainer = customContainer;
        }

        public boolean hasCustomPlacement() {
            return customPlacement;
        }

        public boolean hasCustomContainer() {
            return customContainer;
        }
    }
}
