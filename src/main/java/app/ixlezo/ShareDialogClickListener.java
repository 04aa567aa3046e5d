/*
 * Share choice of the prompt, reusing the map screen's share action instead of sharing by itself.
 */
package app.ixlezo;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.hret.jimmyr.R;

/**
 * "Share" in the share prompt: shares the app as the map screen's Share button does, and starts the
 * download count over.
 */
public class ShareDialogClickListener implements DialogInterface.OnClickListener {
    public final MapDownloadFragment fragment;
    public final SharedPreferences prefs;

    public ShareDialogClickListener(MapDownloadFragment fragment, SharedPreferences prefs) {
        this.fragment = fragment;
        this.prefs = prefs;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The count is reset before the share runs, so it is stored even if the share click
        // throws.
        LaterDialogClickListener.resetCount(fragment, prefs);
        // Simulating a click on R.id.shar keeps the sharing logic in that button's listener;
        // rootView must contain the view, or findViewById returns null and this line throws.
        fragment.rootView.findViewById(R.id.shar).performClick();
    }
}
