package app.ixlezo;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.hret.jimmyr.R;

/**
 * "Share" in the share prompt: shares the app's store link and starts the download count over.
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
        LaterDialogClickListener.resetCount(fragment, prefs);
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.storsilka));
        fragment.startActivity(Intent.createChooser(sendIntent, "Share"));
    }
}
