/*
 * One click handler class serves two exit-dialog controls, told apart by the which value given at
 * construction.
 */
package app.exitdialog;

import android.view.View;

/**
 * which 0 is the "No" button, which closes the dialog; which 1 is the start-muted box, which
 * mutes or unmutes the native ad's video.
 */
public class DialogClickListener implements View.OnClickListener {
    public final ExitDialogFragment fragment;
    public final int which;

    public DialogClickListener(ExitDialogFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        // Any which other than 0 takes the mute branch.
        if (which == 0) {
            fragment.dismiss();
        } else {
            // A checkbox toggles before its click listener runs, so the new checked state decides
            // muting; nativeAd must be set by the time of the click.
            fragment.nativeAd.getVideoController().mute(fragment.startMutedBox.isChecked());
        }
    }
}
