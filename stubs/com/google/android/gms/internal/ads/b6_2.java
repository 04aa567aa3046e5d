// Stand-in for the ad SDK's on-loaded callback of a native ad's media web view (the SDK is not on
// Maven Central): once the page has loaded, the web view takes the media view's place. In its other
// role, a load callback, d_4 holds what it reports to.
package com.google.android.gms.internal.ads;

import android.view.ViewGroup;

import app.tasks.NativeViewHolder;
import app.tasks.NativeViewRenderer;
import app.tasks.PageLoadListener;

public class b6_2 implements PageLoadListener {
    private final NativeViewRenderer renderer;
    private final ViewGroup mediaView;
    public final Object d_4;

    public b6_2(NativeViewRenderer renderer, NativeViewHolder holder, ViewGroup mediaView) {
        this.renderer = renderer;
        this.mediaView = mediaView;
        this.d_4 = null;
    }

    public b6_2(Object d_4) {
        this.renderer = null;
        this.mediaView = null;
        this.d_4 = d_4;
    }

    @Override
    public void zzam(boolean loaded) {
        if (loaded) {
            mediaView.removeAllViews();
            mediaView.addView(renderer.assets.getMediaWebView());
        }
    }
}
