/*
 * Handles the Later choice and owns resetCount, which ShareDialogClickListener also calls so both
 * choices leave the same stored count.
 */
package app.ixlezo;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.hret.jimmyr.R;

/**
 * "Later" in the share prompt: the dialog closes and the download count starts over, so the prompt
 * comes again after share_skip_count more downloads.
 */
public class LaterDialogClickListener implements DialogInterface.OnClickListener {
    public final MapDownloadFragment fragment;
    public final SharedPreferences prefs;

    public LaterDialogClickListener(MapDownloadFragment fragment, SharedPreferences prefs) {
        this.fragment = fragment;
        this.prefs = prefs;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        resetCount(fragment, prefs);
    }

    /**
     * Stores the integer value of share_skip_count under key_download_click_count, e.g. a resource
     * of "5" stores 5; a non-numeric resource makes parseInt throw NumberFormatException, and
     * apply writes to disk asynchronously.
     */
    static void resetCount(MapDownloadFragment fragment, SharedPreferences prefs) {
        prefs.edit().putInt("key_download_click_count",
                Integer.parseInt(fragment.getString(R.string.share_skip_count))).apply();
    }
}
