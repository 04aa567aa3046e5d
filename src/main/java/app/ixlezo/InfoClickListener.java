/*
 * Swaps a new GuideFragment into the R.id.frame container through the parent fragment manager.
 */
package app.ixlezo;

import android.view.View;

import com.hret.jimmyr.R;

/**
 * The map screen's info button: opens the guide page, which tells how to install a map.
 */
public class InfoClickListener implements View.OnClickListener {
    public final MapDownloadFragment fragment;

    public InfoClickListener(MapDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Adding the transaction to the back stack lets Back return to the map screen instead of
        // leaving it.
        fragment.getParentFragmentManager().beginTransaction()
                .replace(R.id.frame, new GuideFragment())
                .addToBackStack(null)
                .commit();
    }
}
