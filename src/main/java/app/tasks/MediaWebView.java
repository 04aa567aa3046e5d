/*
 * A WebView that keeps an ad id string and, once a callback is set, reports every finished page
 * load to that callback.
 */
package app.tasks;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view that shows an ad's page or video; p gives it the ad's id, and the on-loaded callback
 * hears when its page has finished loading.
 */
public class MediaWebView extends WebView {
    public String adId;

    public MediaWebView(Context context) {
        super(context);
    }

    public void p(String adId) {
        this.adId = adId;
    }

    public void setOnLoadedCallback(PageLoadListener callback) {
        // Each call installs a new WebViewClient, so only the latest callback hears page loads and
        // any client set earlier is replaced.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                callback.zzam(true);
            }
        });
    }
}
