/*
 * Opens, through ACTION_VIEW, the URL held in the current promo's string resource; if no app can
 * handle it, startActivity throws ActivityNotFoundException.
 */
package app.ixlezo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the link of the promo that is shown.
 */
public class PromoDownloadClickListener implements View.OnClickListener {
    public final MapDownloadFragment fragment;

    public PromoDownloadClickListener(MapDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(fragment.currentPromo.urlResId))));
    }
}
