/*
 * Runs the app as a scripted session. Each step is split into a verb and an argument and acted out
 * on the current activity or the dialog on top. After each step, settle runs the main looper,
 * follows any start of an app activity, finds the topmost showing dialog, and prints the title,
 * toast and visible texts. The fields current, controller and shownDialog are the state that run
 * and settle share. Because run relies on shownDialog as the last settle left it, every step must
 * be followed by settle.
 */
package com.hret.jimmyr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.hret.jimmyr.vsaxren.MainActivity;
import com.hret.jimmyr.vsaxren.ScrPrelaunch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: starts the launcher activity of the real manifest under Robolectric,
 * runs the user's steps (-Dsteps, separated by ';') and prints what the screen shows after each.
 * Without steps it does what a new user does at the first launch: accepts the consent form and
 * goes through the onboarding pages to the gallery. Kept out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostDownloadManager.class)
public class StartApp {
    /**
     * The activity that steps act on; settle replaces it when the app starts one of its own
     * activities, and so does relaunch.
     */
    Activity current;
    /**
     * Drives current's lifecycle: leave, return and relaunch go through it, and settle uses it to
     * destroy a finished activity.
     */
    ActivityController<? extends Activity> controller;
    /**
     * The topmost dialog still showing after the last settle, or null; while it is set, clicks and
     * back go to it instead of the activity.
     */
    Dialog shownDialog;

    @Test
    public void start() {
        // the host keeps public directories under its external storage, as a device does
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // setup() takes the activity through create, start and resume.
        current = (controller = Robolectric.buildActivity(ScrPrelaunch.class).setup()).get();
        settle("start");
        String steps = System.getProperty("steps", "");
        // The default script accepts consent and then clicks next five times through the
        // onboarding pages.
        if (steps.isEmpty()) steps = "click:consent_accept;click:next;click:next;click:next;click:next;click:next";
        for (String step : steps.split(";")) {
            // Splitting with a limit of 2 keeps further colons in the argument, so click:next:1
            // gives the verb click and the argument next:1.
            run(step.trim().split(":", 2));
            settle(step);
        }
    }

    void run(String[] step) {
        String arg = step.length > 1 ? step[1] : "";
        // While a dialog shows, click looks up ids inside the dialog's decor view and not the
        // activity's.
        View root = shownDialog != null ? shownDialog.getWindow().getDecorView() : current.getWindow().getDecorView();
        switch (step[0]) {
            case "click": // click:<view id name>[:<n-th match>]
                String[] idAt = arg.split(":");
                // The optional index picks among the visible views with that id in depth-first
                // order, so click:next:1 clicks the second match.
                find(root, idAt[0]).get(idAt.length > 1 ? Integer.parseInt(idAt[1]) : 0).performClick();
                break;
            case "grid": // grid:<position> taps the map's picture
                GridView grid = current.findViewById(R.id.gridview);
                // The view is built fresh by the adapter rather than taken from the grid, so the
                // click runs whatever listener getView attached at that position.
                grid.getAdapter().getView(Integer.parseInt(arg), null, grid).findViewById(R.id.grid_image).performClick();
                break;
            case "row": // row:<position> taps a favourites row
                ListView list = current.findViewById(R.id.fav_list);
                list.getAdapter().getView(Integer.parseInt(arg), null, list).performClick();
                break;
            case "search": // search:<text> opens the search field and types
                SearchView search = (SearchView) ((MainActivity) current).findViewById(R.id.search);
                search.setIconified(false);
                search.setQuery(arg, false);
                break;
            case "closesearch": // the close button clears the text, then closes the field
                ((SearchView) current.findViewById(R.id.search)).setQuery("", false);
                ((SearchView) current.findViewById(R.id.search)).setIconified(true);
                break;
            case "drawer": // drawer:<entry>
                ListView entries = current.findViewById(R.id.nav_list);
                // getChildAt counts only the list's current children, so the entry matches the
                // position only while the list shows its first row.
                entries.performItemClick(entries.getChildAt(Integer.parseInt(arg)), Integer.parseInt(arg), 0);
                break;
            case "button": // button:<its text> in the dialog that shows
                button(shownDialog.getWindow().getDecorView(), arg);
                break;
            case "allow": // the user allows the permission the app asked for
                // The permissions of the last request are granted on the application, and the
                // single PERMISSION_GRANTED result matches a request for one permission.
                ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
                break;
            case "progress": // progress:<MB so far>:<MB in all> the host's download of the last request
                String[] mb = arg.split(":");
                DownloadManager manager = current.getSystemService(DownloadManager.class);
                Cursor rows = manager.query(new DownloadManager.Query());
                // Walks every row and keeps the last id, which is taken as the last request.
                long id = 0;
                while (rows.moveToNext()) id = rows.getLong(rows.getColumnIndex(DownloadManager.COLUMN_ID));
                ShadowDownloadManager.ShadowRequest row = Shadow.extract(((ShadowDownloadManager) Shadow.extract(manager)).getRequest(id));
                // Megabytes become bytes by shifting left 20 bits, so progress:3:10 sets 3145728
                // of 10485760 bytes.
                row.setBytesSoFar(Long.parseLong(mb[0]) << 20);
                row.setTotalSize(Long.parseLong(mb[1]) << 20);
                // Moves the main looper clock on by one second so that work posted with a delay of
                // up to a second can run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                break;
            case "downloaded": // the host's DownloadManager reports the download complete
                // The broadcast carries no download id extra.
                current.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                break;
            case "relaunch": // the user closes the app and starts it again from the launcher
                // The old activity goes through pause, stop and destroy before a new prelaunch is
                // set up; preferences survive, and state held only in the activity does not.
                controller.pause().stop().destroy();
                current = (controller = Robolectric.buildActivity(ScrPrelaunch.class).setup()).get();
                break;
            case "leave": // the app goes to the background
                controller.pause().stop();
                break;
            case "return": // and comes back to the foreground, restarted as the system brings back a stopped activity
                // restart() runs onRestart and onStart; this step assumes leave has already
                // stopped the activity.
                controller.restart().resume();
                break;
            case "back": // closes the dialog that shows, else goes back on the screen
                if (shownDialog != null) shownDialog.onBackPressed();
                else current.onBackPressed();
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step[0]);
        }
    }

    void settle(String step) {
        // Runs everything the step posted before looking at what it caused.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(current).getNextStartedActivity();
        System.out.println("== after " + step);
        // Any intent for this package is built as a MainActivity, whatever component it names;
        // other intents are only printed.
        if (started != null && started.getComponent() != null && started.getComponent().getPackageName().equals("com.hret.jimmyr")) {
            // The old controller is kept only if its activity is finishing, so an activity left in
            // the back stack stays alive.
            ActivityController<? extends Activity> finished = current.isFinishing() ? controller : null;
            current = (controller = Robolectric.buildActivity(MainActivity.class, started).setup()).get();
            // The new activity is already set up when the finished one is destroyed.
            if (finished != null) finished.pause().stop().destroy(); // as the system ends a finished activity
            shadowOf(Looper.getMainLooper()).idle();
        } else if (started != null) {
            System.out.println("started: " + started + (started.getExtras() != null ? " " + started.getExtras() : ""));
        }
        if (current.isFinishing()) System.out.println("the app closed");
        shownDialog = null; // the topmost dialog that still shows
        // Of the dialogs Robolectric recorded, the last one that still shows wins; dismissed
        // dialogs stay in the list but fail isShowing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) shownDialog = dialog;
        if (current instanceof MainActivity) System.out.println("title: " + ((MainActivity) current).titleView.getText());
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            // Reset so that the next settle prints only a toast raised by the next step.
            ShadowToast.reset();
        }
        List<String> texts = new ArrayList<>();
        texts(current.getWindow().getDecorView(), texts);
        System.out.println(current.getClass().getSimpleName() + ": " + String.join(" | ", texts));
        if (shownDialog != null) {
            texts.clear();
            texts(shownDialog.getWindow().getDecorView(), texts);
            System.out.println("dialog: " + (texts.isEmpty() ? "(blank)" : String.join(" | ", texts)));
        }
    }

    /**
     * Collects texts depth-first. A view that is not visible hides its whole subtree, and because
     * each call adds at most one text after the size check, at most 14 are collected.
     */
    static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE || out.size() >= 14) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }

    static void button(View view, String text) {
        // Clicks every TextView whose text equals the argument exactly, not only the first; a
        // Button matches because it extends TextView.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) view.performClick();
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) button(((ViewGroup) view).getChildAt(i), text);
    }

    static List<View> find(View view, String idName) {
        List<View> found = new ArrayList<>();
        // The name is resolved among this package's ids; getIdentifier returns 0 for a name it
        // does not know.
        int id = view.getResources().getIdentifier(idName, "id", "com.hret.jimmyr");
        collect(view, id, found);
        return found;
    }

    static void collect(View view, int id, List<View> out) {
        // A hidden match is skipped but its children are still searched, unlike in texts.
        if (view.getId() == id && view.getVisibility() == View.VISIBLE) out.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
    }
}
