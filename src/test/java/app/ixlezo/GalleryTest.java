/*
 * Drives the whole main screen through Robolectric and checks the map gallery and what sits around
 * it. Each test builds a fresh MainActivity, and the gallery fragment ends up in R.id.frame. After
 * every click or query the test drains the main looper, so posted fragment transactions, image
 * loads and callbacks finish before anything is asserted. The tests cover the grid and its
 * captions, search filtering, opening maps with the interstitial-ad counter, the in-app review
 * request and the rating prompt on the floating button. Some tests replace the static
 * MainActivity.interstitialAd or the fragment's reviewManager to control what the ad and review
 * code see.
 */
package app.ixlezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.hret.jimmyr.R;
import com.hret.jimmyr.vsaxren.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    MainActivity main;

    /**
     * Runs every task queued on the paused main looper. Without it, work the activity posts, such
     * as fragment commits or decoded images, would not be visible to the next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume. This is what places the
        // gallery fragment in R.id.frame before any test uses grid().
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    GridView grid() {
        return main.findViewById(R.id.gridview);
    }

    /**
     * Builds a fresh row view from the adapter instead of reading laid-out children. That lets
     * positions far off screen, such as 99, be checked.
     */
    String caption(int position) {
        return ((TextView) grid().getAdapter().getView(position, null, grid()).findViewById(R.id.image_index_text_view)).getText().toString();
    }

    /** Taps map `position` of the grid and returns the name the opened map screen shows. */
    String tap(int position) {
        // The click goes to the grid_image view inside the row, not to the row itself, because
        // that is the view whose listener opens the map screen.
        grid().getAdapter().getView(position, null, grid()).findViewById(R.id.grid_image).performClick();
        idle();
        return ((TextView) main.findViewById(R.id.skinname)).getText().toString();
    }

    @Test
    public void gridShowsEveryMapWithItsPictureNameTitleAndBanner() {
        assertEquals(100, grid().getAdapter().getCount());
        assertEquals(MapDownloadFragment.cityNames[99], caption(99));
        // Checks the data behind the grid directly: gridItems in the fragment holds one resource
        // id per map, and index 79 must carry R.drawable.zrvtu_60.
        assertEquals(R.drawable.zrvtu_60, ((GalleryFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame)).gridItems.get(79).imageResId);
        ImageView picture = grid().getChildAt(0).findViewById(R.id.grid_image);
        // The picture is filled in asynchronously, so the test drains the looper up to 50 times
        // and stops as soon as a drawable appears.
        for (int i = 0; i < 50 && picture.getDrawable() == null; i++) idle();
        assertNotNull(picture.getDrawable());
        AdView banner = (AdView) ((FrameLayout) main.findViewById(R.id.ad_view_container)).getChildAt(0);
        assertEquals(main.getString(R.string.banner_ad1r), banner.adUnitId);
        // A non-null request shows that the banner was asked to load, not just inflated.
        assertNotNull(banner.request);
        assertEquals(main.getString(R.string.app_name), main.titleView.getText().toString());
        assertFalse(((ListView) main.findViewById(R.id.nav_list)).isItemChecked(0));
    }

    @Test
    public void searchFiltersTheGridByNameAndClosingRestoresIt() {
        SearchView search = main.findViewById(R.id.search);
        search.setIconified(false);
        // Opening the search field blanks the toolbar title, and closing it at the end restores
        // the app name.
        assertEquals("", main.titleView.getText().toString());
        search.setQuery("CITY", false);
        List<String> expected = new ArrayList<>();
        // The expected list keeps the order of cityNames and matches with lower-case contains. The
        // upper-case query "CITY" must therefore filter without regard to case and must not
        // reorder the maps.
        for (String name : MapDownloadFragment.cityNames) if (name.toLowerCase().contains("city")) expected.add(name);
        assertEquals(expected.size(), grid().getAdapter().getCount());
        for (int i = 0; i < expected.size(); i++) assertEquals(expected.get(i), caption(i));
        search.setQuery("no such map", false);
        assertEquals(0, grid().getAdapter().getCount());
        search.setQuery("", false);
        search.setIconified(true);
        assertEquals(main.getString(R.string.app_name), main.titleView.getText().toString());
        assertEquals(100, grid().getAdapter().getCount());
    }

    @Test
    public void tappingMapsOpensThemAndTheInterstitialComesFirstEveryThirdTap() {
        // A one-element array so the anonymous subclass below can count show() calls.
        final int[] shown = {0};
        MainActivity.interstitialAd = new InterstitialAd(main) {
            @Override
            public void show() {
                shown[0]++;
                super.show();
            }
        };
        MainActivity.interstitialAd.setAdListener(new AdEventListener(main));
        main.loadInterstitialAd();
        // Expected show() totals after taps 1 to 4. The ad appears on the first tap, not on taps 2
        // and 3, and again on tap 4. Meanwhile the stored counter reads 0, 1, 2, 0, which is tap %
        // 3.
        int[] adsAfter = {1, 1, 1, 2};
        for (int tap = 0; tap < 4; tap++) {
            assertEquals(MapDownloadFragment.cityNames[tap + 1], tap(tap + 1));
            assertEquals(adsAfter[tap], shown[0]);
            assertEquals(tap % 3, main.getPreferences(0).getInt("ad_image_click_count", -1));
            // Checks that after each tap, shown or not, the interstitial is loaded again for the
            // next time.
            assertTrue(MainActivity.interstitialAd.isLoaded());
            // Back returns from the map screen to the grid so the next tap finds grid() again.
            main.onBackPressed();
            idle();
        }
        assertEquals(100, grid().getAdapter().getCount());
    }

    @Test
    public void anInterstitialThatIsNotLoadedDoesNotHoldTheMapBack() {
        // A freshly constructed ad is never loaded. The tap must still open map 5 right away, and
        // the click counter stays at 0.
        MainActivity.interstitialAd = new InterstitialAd(main);
        assertEquals(MapDownloadFragment.cityNames[5], tap(5));
        assertEquals(0, main.getPreferences(0).getInt("ad_image_click_count", -1));
    }

    @Test
    public void reviewRequestFailsWithoutThePlayStoreAndIsOnlyLogged() {
        // The review request fails asynchronously when no Play Store is present, so the test polls
        // the looper until the "RRR" tag has logged something.
        for (int i = 0; i < 50 && !logged("RRR"); i++) idle();
        assertTrue(logged("RRR"));
    }

    @Test
    public void reviewFlowRunsToItsEndWhenTheStoreAnswers() {
        GalleryFragment gallery = (GalleryFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame);
        gallery.reviewManager = new FakeReviewManager(main);
        // Swaps in FakeReviewManager, which completes successfully, and attaches ReviewCallback by
        // hand so that its success path runs and logs under "Review".
        gallery.reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewCallback(gallery));
        idle();
        assertTrue(logged("Review"));
    }

    @Test
    public void fabAsksForARatingThatOpensTheStoreAndIsNotAskedAgain() {
        main.findViewById(R.id.fab).performClick();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Accepting the rating prompt stores -1 under "counter", which marks it as answered so the
        // prompt is not shown again.
        assertEquals(-1, main.getPreferences(0).getInt("counter", 0));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(main.getString(R.string.storsilka), store.getDataString());
    }

    static boolean logged(String tag) {
        return !ShadowLog.getLogsForTag(tag).isEmpty();
    }
}
