/*
 * Reacts once to a finished download: it stops polling, unregisters itself and then updates
 * whichever dialog views exist.
 */
package app.ixlezo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Registered on the activity when the first download starts. On ACTION_DOWNLOAD_COMPLETE it fills
 * the bar, enables "Open file", shows the close button and stops the progress poller.
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {
    public final MapDownloadFragment fragment;

    public DownloadCompleteReceiver(MapDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Removing the poller first keeps it from overwriting the bar after it is set to 100.
        fragment.handler.removeCallbacks(fragment.progressPoller);
        fragment.downloadPolling = false;
        // After unregistering, later completion broadcasts are not heard until the receiver is
        // registered again.
        context.unregisterReceiver(this);
        // Each view is null-checked on its own, so any that do not exist are simply skipped.
        if (fragment.downloadProgressBar != null) fragment.downloadProgressBar.setProgress(100);
        if (fragment.openFileButton != null) fragment.openFileButton.setEnabled(true);
        if (fragment.closeImageButton != null) fragment.closeImageButton.setVisibility(View.VISIBLE);
    }
}
