/*
 * Carries a renderer and a view group, so that running it stores the view group in the renderer's
 * public mediaView field.
 */
package app.tasks;

import android.view.ViewGroup;

/**
 * Hands the media view found in the app's native ad view (null when there is none) to the renderer
 * on the UI thread.
 */
public class MediaViewTask implements Runnable {
    private final NativeViewRenderer renderer;
    private final ViewGroup mediaView;

    public MediaViewTask(NativeViewRenderer renderer, ViewGroup mediaView) {
        this.renderer = renderer;
        this.mediaView = mediaView;
    }

    @Override
    public void run() {
        // A null mediaView is stored as it is and replaces any view found earlier.
        renderer.mediaView = mediaView;
    }
}
