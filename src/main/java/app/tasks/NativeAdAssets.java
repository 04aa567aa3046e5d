/*
 * Bundles the parts of a native ad that the renderer reads: the AdChoices info, the image and the
 * video web view are fixed at construction, while adChoicesView is public and can change.
 */
package app.tasks;

import android.view.View;

import com.google.android.gms.internal.ads.j0_2;

/**
 * The parts of a loaded native ad: its AdChoices view or AdChoices info, its main image, and the
 * web view of its video (null when it has none).
 */
public class NativeAdAssets {
    /**
     * The constructor leaves this null; callers set it directly once they have a view.
     */
    public View adChoicesView;
    private final Object adChoicesInfo;
    private final j0_2 mainImage;
    private final MediaWebView mediaWebView;

    public NativeAdAssets(Object adChoicesInfo, j0_2 mainImage, MediaWebView mediaWebView) {
        this.adChoicesInfo = adChoicesInfo;
        this.mainImage = mainImage;
        this.mediaWebView = mediaWebView;
    }

    public Object getAdChoicesInfo() {
        return adChoicesInfo;
    }

    public j0_2 getMainImage() {
        return mainImage;
    }

    public MediaWebView getMediaWebView() {
        return mediaWebView;
    }
}
