/*
 * Checks the navigation drawer and the sections it opens: favourites, guide, privacy policy and
 * the gallery. It also checks the exit dialog shown on back at the home screen. Drawer entries are
 * clicked by position on R.id.nav_list, and the shown section is read from R.id.frame. The
 * favourites tests write rows straight into the Favourites table through FavoritesDbHelper before
 * opening the list, and then read it back to check deletions. The exit test keeps a reference to
 * the activity's native ad to verify that the ad is destroyed and replaced when the dialog is
 * dismissed.
 */
package app.ixlezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.hret.jimmyr.R;
import com.hret.jimmyr.vsaxren.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.exitdialog.ExitDialogFragment;
import database.FavoritesDbHelper;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {
    MainActivity main;

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    ListView drawer() {
        return main.findViewById(R.id.nav_list);
    }

    void open(int entry) {
        // Clicks the laid-out child at that position, using the position as the id too, as
        // ListView does for adapters whose ids equal their positions.
        drawer().performItemClick(drawer().getChildAt(entry), entry, entry);
        idle();
    }

    ListView favourites() {
        return main.findViewById(R.id.fav_list);
    }

    /**
     * Builds a fresh row from the favourites adapter and reads its name text.
     */
    String row(int position) {
        return ((TextView) favourites().getAdapter().getView(position, null, favourites()).findViewById(R.id.list_content)).getText().toString();
    }

    @Test
    public void drawerOpensEachSectionWithItsTitleAndClearsItsMark() {
        // The toolbar's only ImageButton is the drawer toggle. Clicking it starts the drawer
        // opening.
        for (View child : main.navigation.toolbar.getTouchables())
            if (child instanceof ImageButton) child.performClick();
        // The drawer slides open over time, so the clock is advanced and computeScroll is called
        // to finish the slide before checking visibility.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.drawerLayout.computeScroll();
        assertTrue(main.drawerLayout.isDrawerVisible(GravityCompat.START));
        Class<?>[] sections = {FavouritesFragment.class, GuideFragment.class, PrivacyPolicyFragment.class, GalleryFragment.class};
        int[] titles = {R.string.lubo_menu, R.string.kak_menu, R.string.priva_menu, R.string.app_name};
        for (int i = 0; i < 4; i++) {
            // Opens entries 1, 2, 3 and then 0, matching favourites, guide, privacy and gallery in
            // sections and titles.
            int entry = (i + 1) % 4;
            open(entry);
            assertEquals(sections[i], shown().getClass());
            assertEquals(main.getString(titles[i]), main.titleView.getText().toString());
            // The clicked entry is left unchecked, so no drawer item stays highlighted.
            assertFalse(drawer().isItemChecked(entry));
        }
        // Sections replace one another without being added to the back stack.
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void emptyFavouritesSaySo() {
        open(1);
        assertEquals(0, favourites().getAdapter().getCount());
        assertEquals(main.getString(R.string.nichegolubo), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouritesListEachMapOnceOpenThemAndDeleteOne() {
        SQLiteDatabase db = new FavoritesDbHelper(main).getWritableDatabase();
        // Map 3 is inserted twice on purpose to check that the list shows each map once.
        for (int map : new int[]{3, 9, 3}) {
            ContentValues values = new ContentValues();
            values.put("imageindex", map);
            db.insert("Favourites", null, values);
        }
        open(1);
        // Three rows collapse to two entries, ordered 3 then 9, so row 1 is map 9.
        assertEquals(2, favourites().getAdapter().getCount());
        assertEquals(MapDownloadFragment.cityNames[9], row(1));
        favourites().getAdapter().getView(1, null, favourites()).performClick();
        idle();
        assertEquals(MapDownloadFragment.cityNames[9], ((TextView) main.findViewById(R.id.skinname)).getText().toString());
        main.onBackPressed();
        idle();
        // Deletes the row for map 3 through its delete button, then confirms in the dialog.
        favourites().getAdapter().getView(0, null, favourites()).findViewById(R.id.delete).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, favourites().getAdapter().getCount());
        assertEquals(MapDownloadFragment.cityNames[9], row(0));
        // An item click with a null view still opens the map by position.
        favourites().performItemClick(null, 0, 0);
        idle();
        assertEquals(MapDownloadFragment.cityNames[9], ((TextView) main.findViewById(R.id.skinname)).getText().toString());
        db = new FavoritesDbHelper(main).getReadableDatabase();
        // Deleting map 3 removes both stored rows for it, not just one.
        assertEquals(0, db.rawQuery("SELECT * FROM Favourites WHERE imageindex = ?", new String[]{"3"}).getCount());
    }

    @Test
    public void guideAndPrivacyPagesShowTheirTextAndBanner() {
        open(2);
        WebView page = main.findViewById(R.id.web_view);
        // The guide page loads the index2_html string resource as its data.
        assertEquals(main.getString(R.string.index2_html), shadowOf(page).getLastLoadData().data);
        assertTrue(((AdView) main.findViewById(R.id.adView2)).request != null);
        open(3);
        page = main.findViewById(R.id.web_view);
        assertTrue(shadowOf(page).getLastLoadData().data.contains("<h2>Privacy policy</h2>"));
        assertTrue(((AdView) main.findViewById(R.id.adView3)).request != null);
    }

    @Test
    public void backAtHomeAsksBeforeLeavingWithTheNativeAd() {
        // The reference is kept because dismissing the dialog replaces main.nativeAd.
        UnifiedNativeAd ad = main.nativeAd;
        main.onBackPressed();
        idle();
        ExitDialogFragment exit = (ExitDialogFragment) main.getSupportFragmentManager().findFragmentByTag("exit");
        View dialog = exit.requireDialog().getWindow().getDecorView();
        assertEquals(ad.getHeadline(), ((TextView) dialog.findViewById(R.id.ad_headline)).getText().toString());
        // With the native ad in this test, the body is INVISIBLE while the icon is GONE, so the
        // two views are hidden in different ways.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ad_app_icon).getVisibility());
        CheckBox muted = dialog.findViewById(R.id.cb_start_muted);
        // The checkbox drives the video controller's mute state.
        muted.performClick();
        assertTrue(ad.getVideoController().muted);
        // "No" removes the dialog fragment, clears main.exitDialog, destroys the old ad and loads
        // a new one.
        dialog.findViewById(R.id.btnNo).performClick();
        idle();
        assertFalse(exit.isAdded());
        assertNull(main.exitDialog);
        assertNotSame(ad, main.nativeAd);
        assertTrue(ad.destroyed);
        main.onBackPressed();
        idle();
        ((ExitDialogFragment) main.getSupportFragmentManager().findFragmentByTag("exit")).requireDialog().findViewById(R.id.btnYes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backWithAMapOpenReturnsToTheGrid() {
        // An empty bundle has no imageIndex, yet a map screen still opens.
        GalleryFragment.fragmentArgs = new android.os.Bundle();
        ((GalleryFragment) shown()).openMapFragment();
        idle();
        main.onBackPressed();
        idle();
        assertTrue(shown() instanceof GalleryFragment);
        // Back from a map screen only pops it and does not show the exit dialog.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("exit"));
    }
}
