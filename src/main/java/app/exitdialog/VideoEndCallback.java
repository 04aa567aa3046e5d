/*
 * Video lifecycle callback for the exit dialog's ad; its video-end hook only runs the base class
 * behaviour.
 */
package app.exitdialog;

import com.google.android.gms.ads.VideoController;

public class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    public VideoEndCallback(ExitDialogFragment exitDialogFragment) {
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
