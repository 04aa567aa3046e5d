/*
 * Yes-button handler: finishing the activity that hosts the exit dialog ends that screen and its
 * fragments; requireActivity throws if the dialog is already detached.
 */
package app.ixlezo;

import android.view.View;

import app.exitdialog.ExitDialogFragment;

/**
 * The exit dialog's "Yes" button: closes the app by finishing its host activity.
 */
public class ExitConfirmListener implements View.OnClickListener {
    public final ExitDialogFragment fragment;

    public ExitConfirmListener(ExitDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.requireActivity().finish();
    }
}
