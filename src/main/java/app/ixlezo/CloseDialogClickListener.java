/*
 * Dismisses the fragment's downloadDialog on click; the field is read at click time, so it must be
 * non-null by then.
 */
package app.ixlezo;

import android.view.View;

/**
 * The close button of the download dialog.
 */
public class CloseDialogClickListener implements View.OnClickListener {
    public final MapDownloadFragment fragment;

    public CloseDialogClickListener(MapDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.downloadDialog.dismiss();
    }
}
