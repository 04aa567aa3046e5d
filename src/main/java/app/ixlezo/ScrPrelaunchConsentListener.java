/*
 * Dismissal handler for the consent form that continues ScrPrelaunch's launch whatever the
 * outcome. It ignores the error, including the errors ConsentFormShower passes when a show fails.
 */
package app.ixlezo;

import com.hret.jimmyr.vsaxren.ScrPrelaunch;

import consentapi.ConsentDialog;
import status.StatusError;

public final class ScrPrelaunchConsentListener implements ConsentDialog.DismissListener {
    public final ScrPrelaunch activity;

    @Override
    public final void onConsentFormDismissed(StatusError error) {
        ScrPrelaunch activity = this.activity;
        int value = ScrPrelaunch.stateCode;
        activity.continueLaunch();
    }

    public ScrPrelaunchConsentListener(ScrPrelaunch activity) {
        this.activity = activity;
    }
}
