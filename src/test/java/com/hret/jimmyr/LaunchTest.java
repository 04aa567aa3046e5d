/*
 * Drives the app's launch path under Robolectric: the prelaunch screen with its consent dialog and
 * five onboarding pages, then the main activity with its gallery. It also covers consent failure
 * toasts and the app-open ad manager. Each click or lifecycle step is followed by idle(), so work
 * posted to the main looper has run before the next assertion. launchAsNewUser strings these steps
 * together and returns the main activity built from the intent the prelaunch screen started.
 */
package com.hret.jimmyr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.hret.jimmyr.vsaxren.AppOpenManager;

import com.hret.jimmyr.vsaxren.MainActivity;
import com.hret.jimmyr.vsaxren.ScrPrelaunch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ixlezo.GalleryFragment;
import app.ixlezo.ReviewCallback;
import consent.ConsentError;
import status.StatusError;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the app as a new user does it: consent form, onboarding pages, then the gallery. */
    public static MainActivity launchAsNewUser() {
        ScrPrelaunch prelaunch = Robolectric.buildActivity(ScrPrelaunch.class).setup().get();
        idle();
        // The consent form is taken to be the latest dialog, so no other dialog may appear between
        // setup and this line.
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.consent_accept).performClick();
        idle();
        // Five clicks on next pass the five onboarding pages, and the fifth one starts the main
        // activity.
        for (int page = 0; page < 5; page++) {
            prelaunch.findViewById(R.id.next).performClick();
            idle();
        }
        // Robolectric only records the started intent, so the main activity is built from that
        // intent by hand to receive its extras.
        Intent next = shadowOf(prelaunch).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    @Test
    public void launchEndsInTheGallery() {
        MainActivity main = launchAsNewUser();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertTrue(shown instanceof GalleryFragment);
        GridView grid = main.findViewById(R.id.gridview);
        // The gallery adapter holds 100 entries; view 0 is built with no recycled view to read the
        // first caption.
        assertEquals(100, grid.getAdapter().getCount());
        TextView caption = grid.getAdapter().getView(0, null, grid).findViewById(R.id.image_index_text_view);
        assertEquals("Arabian Desert City", caption.getText().toString());
        assertEquals(main.getString(R.string.app_name), main.titleView.getText().toString());
    }

    @Test
    public void dismissedFormIsNotShownAgainAndOnboardingIsSkipped() {
        launchAsNewUser();
        // After acceptance, the consent preferences hold 3 under consent_status; 0 is only the
        // fallback used when the key is missing.
        assertEquals(3, RuntimeEnvironment.getApplication().getSharedPreferences("consent", 0).getInt("consent_status", 0));
        // Comparing the shown-dialog count before and after the second launch proves that no new
        // consent form appeared.
        int dialogs = ShadowDialog.getShownDialogs().size();
        ScrPrelaunch again = Robolectric.buildActivity(ScrPrelaunch.class).setup().get();
        idle();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // A returning user is sent straight to the main activity, and the prelaunch screen
        // finishes itself.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void consentFailuresToastAndTheLaunchGoesOn() {
        ScrPrelaunch prelaunch = Robolectric.buildActivity(ScrPrelaunch.class).setup().get();
        // The ConsentError's message survives conversion to a StatusError and is toasted
        // unchanged. The pager is still present afterwards, so the failure does not stop the
        // launch.
        new ReviewCallback(prelaunch, 0).onFailure(new ConsentError(1, "offline").toStatusError());
        assertEquals("offline", ShadowToast.getTextOfLatestToast());
        assertNotNull(prelaunch.findViewById(R.id.pager));
        new ReviewCallback(prelaunch, 1).showFailureToast(new StatusError("no form"));
        assertEquals("no form", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onboardingPagesShowTheirImagesInOrder() {
        ScrPrelaunch prelaunch = Robolectric.buildActivity(ScrPrelaunch.class).setup().get();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.consent_accept).performClick();
        idle();
        ViewPager pager = prelaunch.findViewById(R.id.pager);
        int[] images = {R.mipmap.img001, R.mipmap.img002, R.mipmap.img003, R.mipmap.img004, R.mipmap.img005};
        for (int page = 0; page < 5; page++) {
            // instantiateItem gives back the page's fragment; getCreatedFromResId tells which
            // mipmap its image was loaded from.
            Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, page);
            ImageView image = shown.requireView().findViewById(R.id.ivOnboarding);
            assertEquals(images[page], shadowOf(image.getDrawable()).getCreatedFromResId());
            prelaunch.findViewById(R.id.next).performClick();
            idle();
        }
        // Clicking next on the fifth page finishes the prelaunch screen.
        assertTrue(prelaunch.isFinishing());
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesToTheForegroundThenTheNextIsFetched() {
        // Creating the manager starts a load, and after idle() an ad is ready in appOpenAd.
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        idle();
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        // Bringing an activity to the foreground shows the ad, which the static isShowingAd flag
        // reports.
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(AppOpenManager.isShowingAd);
        // Dismissing the ad clears the flag and loads a new ad, a different object from the first.
        first.dialog.dismiss();
        idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
        // Stopping and starting the activity again counts as a new return to the foreground, so
        // the second ad shows.
        activity.pause().stop();
        activity.start();
        assertTrue(AppOpenManager.isShowingAd);
        // Dismissing the second ad and idling puts the static flag back to false, as after the
        // first ad.
        manager.appOpenAd.dialog.dismiss();
        idle();
    }

}
