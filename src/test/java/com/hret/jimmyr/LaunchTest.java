package com.hret.jimmyr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hret.jimmyr.vsaxren.MainActivity;
import com.hret.jimmyr.vsaxren.ScrPrelaunch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ixlezo.GalleryFragment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the app as a new user does it: consent form, onboarding pages, then the gallery. */
    public static MainActivity launchAsNewUser() {
        ScrPrelaunch prelaunch = Robolectric.buildActivity(ScrPrelaunch.class).setup().get();
        idle();
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.consent_accept).performClick();
        idle();
        for (int page = 0; page < 5; page++) {
            prelaunch.findViewById(R.id.next).performClick();
            idle();
        }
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
        assertEquals(100, grid.getAdapter().getCount());
        TextView caption = grid.getAdapter().getView(0, null, grid).findViewById(R.id.image_index_text_view);
        assertEquals("Arabian Desert City", caption.getText().toString());
        assertEquals(main.getString(R.string.app_name), main.titleView.getText().toString());
    }
}
