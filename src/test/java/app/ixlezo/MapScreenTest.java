/*
 * Opens map number MAP through the gallery fragment before each test, then exercises the map
 * screen. The screen shows the map's picture, name and banner, and it handles the download flow:
 * storage permission, a progress dialog fed by polling DownloadManager, the completion broadcast
 * and opening the file. It also covers favourites, share, info, the share prompt on every third
 * download and the promo carousel. HostDownloadManager is installed as a shadow, and each test
 * reads queued requests back through ShadowDownloadManager to set their byte counts. The progress
 * poller is a runnable on the fragment's handler, and two tests check that it stops being posted.
 */
package app.ixlezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;
import com.hret.jimmyr.HostDownloadManager;
import com.hret.jimmyr.R;
import com.hret.jimmyr.vsaxren.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import database.FavoritesDbHelper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostDownloadManager.class)
public class MapScreenTest {
    /**
     * Index into MapDownloadFragment.cityNames of the map every test opens.
     */
    static final int MAP = 7;
    MainActivity main;

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void openMap() {
        // Makes the public external-storage directory resolve inside the Robolectric sandbox, so a
        // download destination can be built under Download.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The map to open is read from the static GalleryFragment.fragmentArgs, so the bundle must
        // be set before openMapFragment() is called.
        GalleryFragment.fragmentArgs = new android.os.Bundle();
        GalleryFragment.fragmentArgs.putInt("imageIndex", MAP);
        ((GalleryFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame)).openMapFragment();
        idle();
    }

    void click(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    /**
     * Grants the permission at application level. Tests that skip this first see a permission
     * request instead of a download.
     */
    void allowStorage() {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    ShadowDownloadManager downloads() {
        return Shadow.extract(main.getSystemService(DownloadManager.class));
    }

    /**
     * Share and open-file actions start a chooser, so the intent the test cares about is the one
     * wrapped in EXTRA_INTENT.
     */
    Intent started() {
        Intent chooser = shadowOf(main).getNextStartedActivity();
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void screenShowsTheMapPictureNameAndBanner() {
        assertEquals(MapDownloadFragment.cityNames[MAP], ((TextView) main.findViewById(R.id.skinname)).getText().toString());
        ImageView picture = main.findViewById(R.id.imageView);
        for (int i = 0; i < 50 && picture.getDrawable() == null; i++) idle();
        assertNotNull(picture.getDrawable());
        AdView banner = (AdView) ((FrameLayout) main.findViewById(R.id.ad_view_container)).getChildAt(0);
        assertEquals(main.getString(R.string.banner_ad5r), banner.adUnitId);
    }

    @Test
    public void downloadAsksForStorageThenShowsProgressAndCompletion() {
        // No permission is granted yet, so this click only asks for WRITE_EXTERNAL_STORAGE.
        click(R.id.download);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        allowStorage();
        // Robolectric does not answer permission requests, so the test grants the permission and
        // then delivers the result to the activity itself.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.download_text_view);
        ProgressBar bar = dialog.findViewById(R.id.download_progress_bar);
        // The dialog starts at 0 of 1 MB with the open button disabled and the close button hidden
        // until the download completes.
        assertEquals("Downloading 0 of 1 MB", text.getText().toString());
        assertFalse(dialog.findViewById(R.id.open_file_button).isEnabled());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.close_image_button).getVisibility());

        Cursor rows = main.getSystemService(DownloadManager.class).query(new DownloadManager.Query());
        assertTrue(rows.moveToFirst());
        long id = rows.getLong(rows.getColumnIndex(DownloadManager.COLUMN_ID));
        ShadowDownloadManager.ShadowRequest row = Shadow.extract(downloads().getRequest(id));
        String path = row.getDestination().getPath();
        // The destination must be Download/City for Minecraft/ followed by the map name, one to
        // four digits and .mcworld. The "+" lets the pattern accept repeated slashes before the
        // folder.
        assertTrue(path, path.matches(".*/Download/+City for Minecraft/" + MapDownloadFragment.cityNames[MAP] + "\\d{1,4}\\.mcworld"));
        // 5 << 20 is 5,242,880 bytes and 10 << 20 is 10,485,760. The poller should therefore show
        // "5 of 10 MB" and progress 50.
        row.setBytesSoFar(5 << 20);
        row.setTotalSize(10 << 20);
        // Moving the looper clock forward one second lets the poller's delayed runnable fire once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Downloading 5 of 10 MB", text.getText().toString());
        assertEquals(50, bar.getProgress());
        row.setBytesSoFar(10 << 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MapDownloadFragment map = (MapDownloadFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame);
        // Once the bytes so far reach the total size, the poller stops re-posting itself, even
        // before the completion broadcast arrives.
        assertFalse(map.handler.hasCallbacks(map.progressPoller));

        // The completion broadcast is what sets the bar to 100, shows the close button and lets
        // the open button start a viewer.
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        idle();
        assertEquals(100, bar.getProgress());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.close_image_button).getVisibility());
        dialog.findViewById(R.id.open_file_button).performClick();
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith(".mcworld"));
        dialog.findViewById(R.id.close_image_button).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void leavingTheMapStopsPollingItsDownload() {
        // With the permission granted up front, the click starts the download at once and the
        // poller gets posted.
        allowStorage();
        click(R.id.download);
        MapDownloadFragment map = (MapDownloadFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertTrue(map.handler.hasCallbacks(map.progressPoller));
        // Leaving the screen must take the poller off the handler, so it no longer runs for a
        // fragment that is gone.
        main.onBackPressed();
        idle();
        assertFalse(map.handler.hasCallbacks(map.progressPoller));
    }

    @Test
    public void deniedStorageIsLoggedAndNothingDownloads() {
        click(R.id.download);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // A denial is logged under "MapDownloader", and no request reaches DownloadManager.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertFalse(ShadowLog.getLogsForTag("MapDownloader").isEmpty());
        assertEquals(0, downloads().getRequestCount());
    }

    @Test
    public void favouriteStoresTheMapAndSaysSo() {
        click(R.id.fav);
        Cursor rows = new FavoritesDbHelper(main).getReadableDatabase()
                .rawQuery("SELECT imageindex FROM Favourites", null);
        assertTrue(rows.moveToFirst());
        assertEquals(MAP, rows.getInt(0));
        assertEquals(main.getString(R.string.dobavkalubo), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheStoreLinkAndInfoOpensTheGuide() {
        click(R.id.shar);
        assertEquals("https://play.google.com/store/apps/details?id=com.hret.jimmyr", started().getStringExtra(Intent.EXTRA_TEXT));
        click(R.id.info);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof GuideFragment);
    }

    @Test
    public void everyThirdDownloadAsksToShareTheApp() {
        allowStorage();
        // The first prompt is declined and the second accepted. Only the accepted one starts the
        // share chooser checked at the end.
        int[] buttons = {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE};
        for (int prompt = 0; prompt < 2; prompt++) {
            for (int left = 2; left > 0; left--) {
                click(R.id.download);
                // The stored count steps down 2, 1 over two clicks. The third click shows the
                // share prompt, and answering it either way resets the count to 3.
                assertEquals(left, main.getPreferences(0).getInt("key_download_click_count", 0));
            }
            click(R.id.download);
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(main.getString(R.string.text_dialog_message_share), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
            ask.getButton(buttons[prompt]).performClick();
            idle();
            assertEquals(3, main.getPreferences(0).getInt("key_download_click_count", 0));
        }
        assertEquals(main.getString(R.string.storsilka), started().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void promoArrowsWrapAroundAndTheDownloadArrowOpensTheShownPromo() {
        ImageView promo = main.findViewById(R.id.iv_promo);
        // Left from the first promo wraps to the fifth. The fifth dot then becomes the filled dot
        // and the download arrow opens promo_url5.
        click(R.id.iv_left);
        assertEquals(R.mipmap.crossad5, shadowOf(promo.getDrawable()).getCreatedFromResId());
        ImageView lastDot = main.findViewById(R.id.indicator_5);
        assertEquals(R.drawable.dot_background, shadowOf(lastDot.getDrawable()).getCreatedFromResId());
        click(R.id.iv_download);
        assertEquals(main.getString(R.string.promo_url5), shadowOf(main).getNextStartedActivity().getDataString());
        // Right from the fifth wraps back to the first, and the fifth dot returns to the outlined
        // style.
        click(R.id.iv_right);
        assertEquals(R.mipmap.crossad1, shadowOf(promo.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.worm_dot_stroke_background, shadowOf(lastDot.getDrawable()).getCreatedFromResId());
    }
}
