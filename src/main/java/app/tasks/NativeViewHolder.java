/*
 * Stores the app's native ad views. The container, the overlay and the AdChoices name are fixed at
 * construction, asset views are added through registerView and looked up by name, and
 * mediaScaleType is a public field that callers set.
 */
package app.tasks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

import wrapping.IObjectWrapper;
import wrapping.ObjectWrapper;

/**
 * The app's view for a native ad: its container, an optional overlay frame, and its asset views
 * by asset name. The AdChoices view is registered under the holder's AdChoices asset name.
 */
public class NativeViewHolder {
    private final View containerView;
    private final FrameLayout overlayFrame;
    private final String adChoicesAssetName;
    /**
     * Keyed by asset name, so registering a name again replaces its view.
     */
    private final Map<String, View> assetViews = new HashMap<>();
    public ImageView.ScaleType mediaScaleType;

    public NativeViewHolder(View containerView, FrameLayout overlayFrame, String adChoicesAssetName) {
        this.containerView = containerView;
        this.overlayFrame = overlayFrame;
        this.adChoicesAssetName = adChoicesAssetName;
    }

    public View findViewByAssetName(String assetName) {
        // Returns null for a name that was never registered.
        return assetViews.get(assetName);
    }

    public View getContainerView() {
        return containerView;
    }

    public FrameLayout getOverlayFrame() {
        return overlayFrame;
    }

    public void registerView(String assetName, View view, boolean clickable) {
        assetViews.put(assetName, view);
        // Sets the view's clickability when it is registered, overriding whatever the layout gave
        // it.
        view.setClickable(clickable);
    }

    public String getAdChoicesAssetName() {
        return adChoicesAssetName;
    }

    /**
     * The scale type the app wants for the media image, wrapped; null when it set none.
     */
    public IObjectWrapper getMediaScaleType() {
        // Makes a new ObjectWrapper on every call, so callers get separate wrappers around the
        // same scale type.
        return mediaScaleType == null ? null : new ObjectWrapper<>(mediaScaleType);
    }
}
