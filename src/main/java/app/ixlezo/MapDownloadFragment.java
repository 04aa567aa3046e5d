/*
 * Shows one downloadable world map selected by the "imageIndex" argument, and lets the user
 * download, favourite or share it and browse a row of promo images. The download button builds a
 * destination path and calls startDownload, which asks for storage permission through
 * permissionLauncher if needed. It then opens a non-cancelable progress dialog and enqueues a
 * DownloadManager request, while progressPoller calls updateProgress every second to refresh the
 * dialog until a row reaches 100 percent. The static mainActivity set in onCreateView, the context
 * set in onAttach and the downloadPath and downloadUrl fields are shared state that startDownload
 * and the permission callback depend on, so onCreateView must run before any download starts.
 */
package app.ixlezo;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.hret.jimmyr.R;
import com.hret.jimmyr.vsaxren.MainActivity;
import com.romainpiel.shimmer.ShimmerTextView;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.BannerLoader;
import database.FavoritesDbHelper;
import app.tasks.PromoItem;

/**
 * Fragment for one map's detail screen; the same index selects the title, the preview image and
 * the download URL, and most state is public and is read by listener classes declared elsewhere.
 */
public class MapDownloadFragment extends Fragment {
    /**
     * Root of the inflated layout, kept so lookups and ad loading can reach it after onCreateView
     * returns.
     */
    public View rootView;
    public FrameLayout adContainer;
    /**
     * Only read in this class: onPause, onResume and onDestroy forward to it, and each skips it
     * while it is null.
     */
    public AdView adView;
    /**
     * Position shared by cityNames, cityImages and mapUrls; it comes from the fragment arguments
     * in onCreateView and is also the value stored by the favourite button.
     */
    public int imageIndex;
    /**
     * Static titles indexed by imageIndex; they also become the start of each downloaded file
     * name, so these arrays must stay aligned in order and length with cityImages and mapUrls.
     */
    public static final String[] cityNames = {
            "Arabian Desert City",
            "Bikini Bottom City",
            "Brookfield Mini City",
            "Funtopia Park",
            "McDonald Mystery Horror",
            "NXUS Modern Architecture Series",
            "Raionny City",
            "School and Neighborhood",
            "Skyscraper City",
            "Snyder City",
            "Apocalyptic City",
            "Avengers Tower",
            "Pokecraft Adventures",
            "Asgard",
            "Spruce Forest",
            "Eco City",
            "Arena PvP",
            "Elmsville",
            "City of Concorde",
            "Medieval City",
            "City of GMC",
            "New Clark City",
            "Swagtropolis City",
            "World at War",
            "RCT",
            "Miami Mini",
            "Liberia City",
            "Springfield",
            "Ashby City",
            "Halloween Town",
            "Chiyue City",
            "Copy of Real Castle",
            "Desert Village",
            "The City of Modern Tiria",
            "LanceVille",
            "Island City",
            "Midwest",
            "Calvada",
            "Sky Villa",
            "Safari Jurassico",
            "Kresgy City",
            "Patapole V",
            "Project Bloomingdale World Save",
            "Nations Realm",
            "Prison City",
            "Project Ciyudad City",
            "Ravine Town Survival",
            "Stevreeper City",
            "Medieval Highlands",
            "Minuswond Kai-Jon Seerland",
            "Hangshui City",
            "Metropolitan Urashima City",
            "Mega Redstone House",
            "Copy of PixelKnight Yandere",
            "Valdin City",
            "Keragard",
            "Mira’s Survival World S3",
            "Midtown Manhattan NYC",
            "GamemodeCraft",
            "Lavender Town",
            "Nagatinsk City",
            "Wizard101",
            "DisneyPark",
            "Newisle City",
            "Western Cowboy",
            "Rina’s Neighbourhood",
            "High Rossferry World Map",
            "Iowa",
            "Merlin’s Magical London",
            "EastEnders MC",
            "Fallout Freeside",
            "Gravity Falls",
            "Audia City",
            "UKS Avengers",
            "Mosephet City",
            "Minecraft Walt Disneyworld",
            "DS Factions 3",
            "Elmsville A Modern City",
            "Pleiades",
            "Rollercoasters",
            "Funtopia Park",
            "San Diego City",
            "Notch’s Soak City",
            "Project Spectron",
            "Antoine City",
            "Star Trek",
            "Futuretroplis",
            "Blue Topia",
            "Futuristic Platform",
            "Blockfan42's Let's Play World Season 1",
            "Minecon Alien Invasion",
            "Los Dangeles",
            "Futuretroplis",
            "Equinor EQ Bedrock",
            "Colorful World",
            "Epican Republic",
            "Mesaville",
            "GTA SanAndreas",
            "Hogwarts Castle",
            "CraftPeak - Mall Of Asia"
    };
    /**
     * Drawable previews indexed by imageIndex; entry i must show the map named by cityNames[i].
     */
    public final int[] cityImages = {
            R.drawable.arabiandesertcity,
            R.drawable.bikinibottomcity,
            R.drawable.brookfieldminicity,
            R.drawable.funtopiapark,
            R.drawable.mcdonaldmysteryhorror,
            R.drawable.nxusmodernarchitectureseries,
            R.drawable.raionnycity,
            R.drawable.schoolandneighborhood,
            R.drawable.skyscrapercity,
            R.drawable.snydercity,
            R.drawable.apocalypticcity,
            R.drawable.avengerstower,
            R.drawable.pokecraftadventures,
            R.drawable.asgard,
            R.drawable.spruceforest,
            R.drawable.ecocity,
            R.drawable.arenapvp,
            R.drawable.elmsville,
            R.drawable.cityofconcorde,
            R.drawable.medievalcity,
            R.drawable.zrvtu_1,
            R.drawable.zrvtu_2,
            R.drawable.zrvtu_3,
            R.drawable.zrvtu_4,
            R.drawable.zrvtu_5,
            R.drawable.zrvtu_6,
            R.drawable.zrvtu_7,
            R.drawable.zrvtu_8,
            R.drawable.zrvtu_9,
            R.drawable.zrvtu_10,
            R.drawable.zrvtu_11,
            R.drawable.zrvtu_12,
            R.drawable.zrvtu_13,
            R.drawable.zrvtu_14,
            R.drawable.zrvtu_15,
            R.drawable.zrvtu_16,
            R.drawable.zrvtu_17,
            R.drawable.zrvtu_18,
            R.drawable.zrvtu_19,
            R.drawable.zrvtu_20,
            R.drawable.zrvtu_21,
            R.drawable.zrvtu_22,
            R.drawable.zrvtu_23,
            R.drawable.zrvtu_24,
            R.drawable.zrvtu_25,
            R.drawable.zrvtu_26,
            R.drawable.zrvtu_27,
            R.drawable.zrvtu_28,
            R.drawable.zrvtu_29,
            R.drawable.zrvtu_30,
            R.drawable.zrvtu_31,
            R.drawable.zrvtu_32,
            R.drawable.zrvtu_33,
            R.drawable.zrvtu_34,
            R.drawable.zrvtu_35,
            R.drawable.zrvtu_36,
            R.drawable.zrvtu_37,
            R.drawable.zrvtu_38,
            R.drawable.zrvtu_39,
            R.drawable.zrvtu_40,
            R.drawable.zrvtu_41,
            R.drawable.zrvtu_42,
            R.drawable.zrvtu_43,
            R.drawable.zrvtu_44,
            R.drawable.zrvtu_45,
            R.drawable.zrvtu_46,
            R.drawable.zrvtu_47,
            R.drawable.zrvtu_48,
            R.drawable.zrvtu_49,
            R.drawable.zrvtu_50,
            R.drawable.zrvtu_51,
            R.drawable.zrvtu_52,
            R.drawable.zrvtu_53,
            R.drawable.zrvtu_54,
            R.drawable.zrvtu_55,
            R.drawable.zrvtu_56,
            R.drawable.zrvtu_57,
            R.drawable.zrvtu_58,
            R.drawable.zrvtu_59,
            R.drawable.zrvtu_60,
            R.drawable.zrvtu_61,
            R.drawable.zrvtu_62,
            R.drawable.zrvtu_63,
            R.drawable.zrvtu_64,
            R.drawable.zrvtu_65,
            R.drawable.zrvtu_66,
            R.drawable.zrvtu_67,
            R.drawable.zrvtu_68,
            R.drawable.zrvtu_69,
            R.drawable.zrvtu_70,
            R.drawable.zrvtu_71,
            R.drawable.zrvtu_72,
            R.drawable.zrvtu_73,
            R.drawable.zrvtu_74,
            R.drawable.zrvtu_75,
            R.drawable.zrvtu_76,
            R.drawable.zrvtu_77,
            R.drawable.zrvtu_78,
            R.drawable.zrvtu_79,
            R.drawable.zrvtu_80
    };
    /**
     * Download sources indexed by imageIndex; the text after the last dot of each entry becomes
     * the saved file's extension.
     */
    public final String[] mapUrls = {
            "https://maps.example/Maps_Mine/Arabian_Desert_City.mcworld",
            "https://maps.example/Maps_Mine/Bikini_Bottom_City.mcworld",
            "https://maps.example/Maps_Mine/Brookfield_Mini_City.mcworld",
            "https://maps.example/Maps_Mine/Funtopia_Park.mcworld",
            "https://maps.example/Maps_Mine/McDonald_Mystery_Horror.mcworld",
            "https://maps.example/Maps_Mine/NXUS_Modern_Architecture_Series.mcworld",
            "https://maps.example/Maps_Mine/Raionny_City.mcworld",
            "https://maps.example/Maps_Mine/School_and_Neighborhood.mcworld",
            "https://maps.example/Maps_Mine/Skyscraper_City.mcworld",
            "https://maps.example/Maps_Mine/Snyder_City.mcworld",
            "https://maps.example/Maps_Mine/apocalyptic_city.mcworld",
            "https://maps.example/Maps_Mine/avengers_tower.mcworld",
            "https://maps.example/Maps_Mine/pokecraft_adventures.mcworld",
            "https://maps.example/Maps_Mine/asgard_terrain.mcworld",
            "https://maps.example/Maps_Mine/spruce_forest.mcworld",
            "https://maps.example/Maps_Mine/eco_city.mcworld",
            "https://maps.example/Maps_Mine/arena_pvp.mcworld",
            "https://maps.example/Maps_Mine/elmsvillee.mcworld",
            "https://maps.example/Maps_Mine/city_of_concorde.mcworld",
            "https://maps.example/Maps_Mine/medieval_city.mcworld",
            "https://maps.example/Maps_Mine/City-of-GMC-Release-4.mcworld",
            "https://maps.example/Maps_Mine/new-clark-city.mcworld",
            "https://maps.example/Maps_Mine/Swagtropolis.mcworld",
            "https://maps.example/Maps_Mine/worldatwar-v1.mcworld",
            "https://maps.example/Maps_Mine/arct.mcworld",
            "https://maps.example/Maps_Mine/miami.mcworld",
            "https://maps.example/Maps_Mine/liberia_city_v6.mcworld",
            "https://maps.example/Maps_Mine/springfield_3.mcworld",
            "https://maps.example/Maps_Mine/ashby.mcworld",
            "https://maps.example/Maps_Mine/halloween_town_compl.mcworld",
            "https://maps.example/Maps_Mine/chiyuecity.mcworld",
            "https://maps.example/Maps_Mine/project_retsos.mcworld",
            "https://maps.example/Maps_Mine/desert-village.mcworld",
            "https://maps.example/Maps_Mine/the_city_of_tiria.mcworld",
            "https://maps.example/Maps_Mine/lanceville.mcworld",
            "https://maps.example/Maps_Mine/dl_island_city.mcworld",
            "https://maps.example/Maps_Mine/midwest.mcworld",
            "https://maps.example/Maps_Mine/nationofcalvada103madebymapmaker.mcworld",
            "https://maps.example/Maps_Mine/sky-villa.mcworld",
            "https://maps.example/Maps_Mine/safari-jurassico.mcworld",
            "https://maps.example/Maps_Mine/kresgycity101madebymapmaker.mcworld",
            "https://maps.example/Maps_Mine/patapole_v.mcworld",
            "https://maps.example/Maps_Mine/project-bloomingdale.mcworld",
            "https://maps.example/Maps_Mine/Nations-Realm-Complete-Copy-V1-1.mcworld",
            "https://maps.example/Maps_Mine/prison-city-by-builder77.mcworld",
            "https://maps.example/Maps_Mine/project-siyudad-version-1_0_1.mcworld",
            "https://maps.example/Maps_Mine/ravine-town-survival.mcworld",
            "https://maps.example/Maps_Mine/dcgnxfecga.mcworld",
            "https://maps.example/Maps_Mine/Medieval-Highlands.mcworld",
            "https://maps.example/Maps_Mine/minus-wondermin-park.mcworld",
            "https://maps.example/Maps_Mine/hangshuinfx.mcworld",
            "https://maps.example/Maps_Mine/metropolitan-urashima.mcworld",
            "https://maps.example/Maps_Mine/mega-redstone-house-craft-crew.mcworld",
            "https://maps.example/Maps_Mine/yandere.mcworld",
            "https://maps.example/Maps_Mine/valdincity.mcworld",
            "https://maps.example/Maps_Mine/keragard.mcworld",
            "https://maps.example/Maps_Mine/Miras_Survival_World_S3.mcworld",
            "https://maps.example/Maps_Mine/midtown-manhattan-nyc.mcworld",
            "https://maps.example/Maps_Mine/dl-gamemodecraft-v3.mcworld",
            "https://maps.example/Maps_Mine/lavender-town.mcworld",
            "https://maps.example/Maps_Mine/Nagatinsk_City.mcworld",
            "https://maps.example/Maps_Mine/wizard101.mcworld",
            "https://maps.example/Maps_Mine/disneypark.mcworld",
            "https://maps.example/Maps_Mine/Newisle-v1_2.mcworld",
            "https://maps.example/Maps_Mine/western-cowboy-map.mcworld",
            "https://maps.example/Maps_Mine/rinas-neighbourhood.mcworld",
            "https://maps.example/Maps_Mine/high_rossferry.mcworld",
            "https://maps.example/Maps_Mine/iowa-8-26-2019.mcworld",
            "https://maps.example/Maps_Mine/merlins-magical-london.mcworld",
            "https://maps.example/Maps_Mine/eastenders-mc-map.mcworld",
            "https://maps.example/Maps_Mine/fallout-freeside.mcworld",
            "https://maps.example/Maps_Mine/gravity-falls.mcworld",
            "https://maps.example/Maps_Mine/audia-city_bedrock-edition.mcworld",
            "https://maps.example/Maps_Mine/uks-mapfan.mcworld",
            "https://maps.example/Maps_Mine/mosephetcity.mcworld",
            "https://maps.example/Maps_Mine/walt-disneyworld.mcworld",
            "https://maps.example/Maps_Mine/DS-Factions_3.mcworld",
            "https://maps.example/Maps_Mine/elmsvillee.mcworld",
            "https://maps.example/Maps_Mine/pleiades-city.mcworld",
            "https://maps.example/Maps_Mine/rollercoasters.mcworld",
            "https://maps.example/Maps_Mine/Funtopia_Park.mcworld",
            "https://maps.example/Maps_Mine/san-diego-city.mcworld",
            "https://maps.example/Maps_Mine/notchs-soak-city-updated.mcworld",
            "https://maps.example/Maps_Mine/projectspectron.mcworld",
            "https://maps.example/Maps_Mine/antoine-city-community-project.mcworld",
            "https://maps.example/Maps_Mine/startrekmap2.mcworld",
            "https://maps.example/Maps_Mine/futuredecimated.mcworld",
            "https://maps.example/Maps_Mine/bluetopia-v9.mcworld",
            "https://maps.example/Maps_Mine/futuristic-platform.mcworld",
            "https://maps.example/Maps_Mine/season1ep200-blockfan42.mcworld",
            "https://maps.example/Maps_Mine/alien-invasion.mcworld",
            "https://maps.example/Maps_Mine/los-dangeles.mcworld",
            "https://maps.example/Maps_Mine/futuretroplis4.mcworld",
            "https://maps.example/Maps_Mine/EQ_Bedrock.mcworld",
            "https://maps.example/Maps_Mine/world-of-color.mcworld",
            "https://maps.example/Maps_Mine/epican-republic.mcworld",
            "https://maps.example/Maps_Mine/mesaville.mcworld",
            "https://maps.example/Maps_Mine/sabymrmvbpe.mcworld",
            "https://maps.example/Maps_Mine/Hogwarts_Castle.mcworld",
            "https://maps.example/Maps_Mine/MallOfAsiaMinecraftV5.mcworld"
    };
    /**
     * Incremented on each favourite click and kept only for the life of this fragment instance.
     */
    public int favoriteClickCount = 0;
    /**
     * Extensions that the download click checks the URL suffix against; a match only affects a
     * printed line, not the file name.
     */
    public final String[] mapExtensions = {"mcworld", "modpkg", "mcpack", "mcaddon", "mctemplate"};
    /**
     * Promo entries shown one at a time; position i is drawn by showPromo(i) and marked by
     * indicator view i, so the indicator layout needs at least as many views as this array has
     * entries.
     */
    public static final PromoItem[] promoItems = {
            new PromoItem(
                    0,
                    R.mipmap.crossad1,
                    R.string.promo_url1,
                    2
            ),
            new PromoItem(
                    1,
                    R.mipmap.crossad2,
                    R.string.promo_url2,
                    2
            ),
            new PromoItem(
                    2,
                    R.mipmap.crossad3,
                    R.string.promo_url3,
                    2
            ),
            new PromoItem(
                    3,
                    R.mipmap.crossad4,
                    R.string.promo_url4,
                    2
            ),
            new PromoItem(
                    4,
                    R.mipmap.crossad5,
                    R.string.promo_url5,
                    2
            )
    };
    /**
     * The promo last passed to showPromo, starting with the first entry before any view exists.
     */
    public PromoItem currentPromo = promoItems[0];
    /**
     * Set in onAttach and cleared in onDetach; updateProgress and startDownload read strings
     * through it.
     */
    public Context context;
    /**
     * Reopened and closed again on each favourite click, so it holds no live connection between
     * clicks.
     */
    public SQLiteDatabase database;
    /**
     * Obtained in startDownload; updateProgress queries it, so the poller must not run before
     * startDownload has set it.
     */
    public DownloadManager downloadManager;
    /**
     * Static, so every instance shares it and it points at the activity from the most recently
     * created view; startDownload uses it for the permission check, the dialog and receiver
     * registration.
     */
    public static MainActivity mainActivity;
    /**
     * The progress widgets below are looked up from downloadDialog each time startDownload opens
     * it and may be null if the dialog layout lacks an id.
     */
    public ProgressBar downloadProgressBar;
    public ShimmerTextView downloadTextView;
    public Button openFileButton;
    public ImageButton closeImageButton;
    public AlertDialog downloadDialog;
    /**
     * Bound to the looper of the thread that constructs the fragment; progressPoller runs there
     * and updates views, so that thread must be the UI thread.
     */
    public Handler handler = new Handler(Looper.myLooper());
    /**
     * True while a polling chain is active; startDownload checks it so a second download does not
     * start a second chain or a second completion receiver.
     */
    public boolean downloadPolling = false;
    public BroadcastReceiver downloadCompleteReceiver;
    /**
     * Relative destination and source of the pending download, stored so the permission callback
     * can retry startDownload with the same values after the user grants access.
     */
    public String downloadPath;
    public String downloadUrl;
    /**
     * Created in onCreate; startDownload launches it when storage permission is missing.
     */
    public ActivityResultLauncher<String> permissionLauncher;
    /**
     * While downloadPolling stays true, the poller reposts itself every 1000 ms from a finally
     * block, so it is rescheduled even when updateProgress throws. The exception still propagates
     * out of this run.
     */
    public Runnable progressPoller = new Runnable() {
        @Override
        public void run() {
            try {
                updateProgress(MapDownloadFragment.this);
            } finally {
                if (downloadPolling) handler.postDelayed(progressPoller, 1000);
            }
        }
    };


    /**
     * The system recreates fragments through this public no-argument constructor, so the map
     * choice travels in the arguments Bundle read in onCreateView rather than through constructor
     * parameters.
     */
    public MapDownloadFragment() {
        // This receiver is registered when the view is built and unregistered in onDestroy(). Every
        // registration must be paired with an unregistration, or the receiver leaks.
        downloadCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The id is read and not stored, so this receiver changes no state; the dialog's
                // completion handling goes through the DownloadCompleteReceiver that startDownload
                // registers.
                intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            }
        };
    }


    /**
     * Refreshes the dialog text and bar from the DownloadManager and stops polling once a row
     * reports 100 percent; called by progressPoller, and it requires fragment.downloadManager to
     * have been set by startDownload.
     */
    public static void updateProgress(MapDownloadFragment fragment) {
        DownloadManager.Query query = new DownloadManager.Query();
        // every download that has neither succeeded nor failed
        query.setFilterByStatus(~(DownloadManager.STATUS_SUCCESSFUL | DownloadManager.STATUS_FAILED));

        // The filter matches by status rather than by id, so the cursor can hold several
        // downloads; each row overwrites the same text and bar, and the last row's values remain
        // on screen.
        Cursor c = fragment.downloadManager.query(query);
        // With no matching rows the cursor is closed and nothing changes; polling still continues
        // because the poller reposts itself from its finally block.
        if (!c.moveToFirst()) {
            c.close();
            return;
        }

        do {
            // Byte counts become megabytes by dividing by 1024 twice, e.g. 5,242,880 bytes
            // downloaded of 10,485,760 gives 5 and 10, and the progress computed below is 50.
            final double now = c.getDouble(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            final double total = c.getDouble(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            final double nowInMb = now / 1024 / 1024;
            double totalInMb = total / 1024 / 1024;
            // A zero total is replaced by 1 so the percent division below never divides by zero.
            if (totalInMb == 0) totalInMb = 1;
            // context is null after onDetach(), and then only a log line is written.
            if (fragment.context != null) {
                // The template's "%s" is replaced first with the whole current megabytes and "%1s"
                // then with the whole total plus the R.string.mb text; "%1s" does not contain
                // "%s", so the first replacement cannot damage it.
                String progressMsg =
                        fragment.context.getString(R.string.download_progress)
                                .replace("%s", "" + (int) nowInMb)
                                .replace("%1s",
                                        "" + (int) totalInMb + " " +
                                                fragment.context.getString(R.string.mb));
                fragment.downloadTextView.setText(progressMsg);
                double percent = (nowInMb / totalInMb) * 100;
                Log.d("", "Total = " + totalInMb + ", now = " + nowInMb + ", percent = " + percent);
                // The cast truncates, so 49.9 percent shows as 49.
                fragment.downloadProgressBar.setProgress((int) percent);
                // Polling stops only at exactly 100, when the downloaded and total byte counts are
                // equal; clearing downloadPolling keeps the finally block in progressPoller from
                // reposting.
                if (percent == 100) {
                    fragment.handler.removeCallbacks(fragment.progressPoller);
                    fragment.downloadPolling = false;
                }

            } else {
                Log.d("", "Context is null!");
            }

        } while (c.moveToNext());

        c.close();
    }


    /**
     * Either requests storage permission and returns, or opens the progress dialog, starts polling
     * and enqueues the request; when permission is missing the caller must already have stored
     * downloadPath and downloadUrl on the fragment, because the permission callback retries from
     * those fields.
     */
    public static void startDownload(MapDownloadFragment fragment, String downloadPath, String downloadUrl) {
        // Uses the static mainActivity, so a fragment view must have been created before this is
        // called.
        boolean hasPerm = ContextCompat.checkSelfPermission(
                mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
        if (!hasPerm) {
            // The call returns at once; the result arrives in the callback registered in onCreate,
            // which calls this method again when permission is granted.
            fragment.permissionLauncher.launch(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, null);
        } else {
            // The file goes under the public Downloads directory at downloadPath, with a visible
            // notification and transfers allowed on metered and roaming networks.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl))
                    .setTitle("Dummy File")
                    .setDescription("Downloading")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadPath)
                    .setAllowedOverMetered(true)
                    .setAllowedOverRoaming(true);


            request.allowScanningByMediaScanner();

            // getActivity() must be non-null here, so a download cannot start while the fragment
            // is detached.
            fragment.downloadManager = (DownloadManager) fragment.getActivity()
                    .getSystemService(Context.DOWNLOAD_SERVICE);
            // Both the builder and the created dialog are marked non-cancelable so neither Back
            // nor an outside touch dismisses it while the download runs.
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            builder.setView(R.layout.dialog_download);
            builder.setCancelable(false);
            fragment.downloadDialog = builder.create();
            fragment.downloadDialog.show();
            fragment.downloadDialog.setCancelable(false);
            fragment.downloadDialog.setCanceledOnTouchOutside(false);
            // These lookups come after show(), when the dialog has inflated its layout; looked up
            // earlier they would return null.
            fragment.downloadTextView = fragment.downloadDialog.findViewById(R.id.download_text_view);
            fragment.downloadProgressBar = fragment.downloadDialog.findViewById(R.id.download_progress_bar);
            fragment.openFileButton = fragment.downloadDialog.findViewById(R.id.open_file_button);
            fragment.closeImageButton = fragment.downloadDialog.findViewById(R.id.close_image_button);
            // The dialog starts at "0" of "0" megabytes until the first poll replaces the text.
            String progressMsg =
                    fragment.context.getString(R.string.download_progress)
                            .replace("%s", "0")
                            .replace("%1s",
                                    "0 " + fragment.context.getString(R.string.mb));
            fragment.downloadTextView.setText(progressMsg);
            // The close button is wired but hidden and the open button disabled, so neither can be
            // used from this method; the null checks skip widgets the layout does not provide.
            if (fragment.closeImageButton != null) {
                fragment.closeImageButton.setOnClickListener(new CloseDialogClickListener(fragment));
                fragment.closeImageButton.setVisibility(View.INVISIBLE);
            }
            if (fragment.openFileButton != null) {
                fragment.openFileButton.setEnabled(false);
                fragment.openFileButton.setOnClickListener(new OpenFileClickListener(fragment, downloadPath));
            }
            if (fragment.downloadTextView != null) {
                new com.romainpiel.shimmer.Shimmer().start(fragment.downloadTextView);
            }
            // The bar's tint comes from R.color.download_progress_color.
            if (fragment.downloadProgressBar != null)
                fragment.downloadProgressBar.setProgressTintList(
                        ColorStateList.valueOf(fragment
                                .getResources()
                                .getColor(R.color.download_progress_color)));

            // Only the first call in a polling session starts the chain and registers a completion
            // receiver; later downloads while polling is active reuse the running poller.
            if (!fragment.downloadPolling) {
                fragment.downloadPolling = true;
                // The first poll runs synchronously, before the request below is enqueued, and
                // progressPoller schedules each later poll one second apart.
                fragment.progressPoller.run();
                MainActivity mainActivity = MapDownloadFragment.mainActivity;
                // A new DownloadCompleteReceiver instance is registered on the activity each time
                // a polling session starts, separately from downloadCompleteReceiver.
                mainActivity.registerReceiver(new DownloadCompleteReceiver(fragment),
                        new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
            // The request is enqueued last, after the dialog and poller exist; the returned id is
            // not kept.
            fragment.downloadManager.enqueue(request);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so static helpers can reach resources; onDetach clears it again.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the storage permission request
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        ActivityResultCallback<Boolean> callback =
                new ActivityResultCallback<Boolean>() {
                    @Override
                    public void onActivityResult(Boolean isGranted) {
                        // A denial is only logged, and the download is not retried.
                        if (isGranted) {
                            // Retries with the path and URL stored by the download click, so a
                            // grant finishes the download the user asked for.
                            MapDownloadFragment.startDownload(
                                    MapDownloadFragment.this,
                                    MapDownloadFragment.this.downloadPath,
                                    MapDownloadFragment.this.downloadUrl
                            );
                        } else
                            Log.e("MapDownloader", "Permissions not granted!");
                    }
                };


        this.permissionLauncher = registerForActivityResult(contract, callback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_three, container, false);
        // Overwrites the static reference shared by all instances with this fragment's host.
        mainActivity = (MainActivity) getActivity();

        // The ad unit id comes from resources; BannerLoader is posted so it runs on the UI thread
        // once the container is attached.
        String bannerAdUnitId = this.getContext().getResources().getString(R.string.banner_ad5r);
        MobileAds.initialize(mainActivity, AdsInitListener.INSTANCE);
        adContainer = rootView.findViewById(R.id.ad_view_container);
        adContainer.post(new BannerLoader(this, bannerAdUnitId));
        // The "npa" extra is attached through the AdMob adapter's extras bundle on a builder that
        // this method does not pass anywhere further.
        AdRequest.Builder builder = new AdRequest.Builder();
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);

        Bundle bundle = getArguments();
        // The fragment must be created with an arguments Bundle; a missing "imageIndex" key gives
        // 0, the first map.
        imageIndex = bundle.getInt("imageIndex");

        ImageView imageView = rootView.findViewById(R.id.imageView);
        TextView textView = rootView.findViewById(R.id.skinname);
        Button downloadButton = rootView.findViewById(R.id.download);
        Button infoButton = rootView.findViewById(R.id.info);
        infoButton.setOnClickListener(new InfoClickListener(this));
        // The same index selects the title here and the image below, so a mismatch between the
        // arrays would show one map's name with another's picture.
        textView.setText(cityNames[imageIndex]);
        Glide.with(getActivity()).load(cityImages[imageIndex]).into(imageView);
        downloadButton.setOnClickListener(new View.OnClickListener() { // download button onClick code here
            @Override
            public void onClick(View view) {
                // The extension is everything after the last dot, e.g. "mcworld" for a URL ending
                // in ".mcworld".
                String url = mapUrls[imageIndex];
                String extension = url.substring(url.lastIndexOf(".") + 1);
                String knownExtension = null;
                // knownExtension stays null unless the extension appears in mapExtensions. It is
                // only printed, and the file name uses extension either way.
                for (int i = 0; i < mapExtensions.length; i++) {
                    if (mapExtensions[i].equals(extension))
                        knownExtension = extension;
                }
                System.out.println("____________________ extension: " + knownExtension);

                // A random number from 0 to 9999 is inserted before the extension, e.g. "Asgard"
                // with 42 gives "Asgard42.mcworld", so repeated downloads of one map usually get
                // distinct names.
                String fileName = cityNames[imageIndex] + (new Random().nextInt(10000)) + "." + extension;
                // The path is relative to the public Downloads directory and places the file in a
                // fixed subfolder.
                downloadPath =
                        (
                                "/City for Minecraft/" +
                                fileName
                        );
                // Stored alongside downloadPath so the permission callback can restart this exact
                // download.
                downloadUrl = url;
                startDownload(MapDownloadFragment.this, downloadPath, url);

                // Every few downloads, ask the user to share the app

                // getPreferences(Context.MODE_PRIVATE) will retrieve a
                // preferences file for use by the activity
                SharedPreferences prefs = getActivity().getPreferences(Context.MODE_PRIVATE);

                // The countdown starts at the integer in R.string.share_skip_count; that string
                // must parse as an integer or this click throws NumberFormatException.
                int downloadClickCount = prefs.getInt(
                        "key_download_click_count",
                        Integer.parseInt(
                                getString(
                                        R.string.share_skip_count
                                )
                        )
                );

                // Each click above 1 only decrements, e.g. a start of 3 stores 2, then 1, and the
                // third click shows the share dialog instead.
                if (downloadClickCount > 1) {
                    downloadClickCount--;
                    prefs.edit().putInt("key_download_click_count", downloadClickCount).apply();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    String text = getString(
                            R.string.text_dialog_message_share
                    );
                    builder.setMessage(text);
                    text = getString(
                            R.string.text_button_share
                    );
                    // Both dialog buttons receive the same preferences object, and this click does
                    // not write the countdown.
                    DialogInterface.OnClickListener onClickListener = new ShareDialogClickListener(
                            MapDownloadFragment.this,
                            prefs
                    );
                    builder.setPositiveButton(text, onClickListener);
                    text = getString(
                            R.string.text_button_later
                    );
                    onClickListener = new LaterDialogClickListener(MapDownloadFragment.this, prefs);
                    builder.setNegativeButton(text, onClickListener);
                    builder.create().show();
                }
            }
        });

        Button favouriteButton = rootView.findViewById(R.id.fav);
        favouriteButton.setOnClickListener(new View.OnClickListener() { // adding your mcworld to favourite code here
            @Override
            public void onClick(View v) {
                // Each click opens the database, inserts one row holding imageIndex, and closes
                // it; an index already present gets another row, since nothing checks for
                // duplicates.
                favoriteClickCount++;
                FavoritesDbHelper dbHelper = new FavoritesDbHelper(getActivity());
                database = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("imageindex", imageIndex);
                database.insert("Favourites", null, values);
                database.close();
                MainActivity.showMessage(getActivity(), getString(R.string.dobavkalubo));
            }
        });

        Button shareButton = rootView.findViewById(R.id.shar);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares a plain-text store link built from this app's package name through the
                // system chooser.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
                Intent shareIntent = Intent.createChooser(sendIntent, "Share");
                startActivity(shareIntent);
            }
        });

        // Indicator order must match promoItems order, because updateIndicators marks views by the
        // same position.
        ImageView[] indicators = {
                rootView.findViewById(R.id.indicator_1),
                rootView.findViewById(R.id.indicator_2),
                rootView.findViewById(R.id.indicator_3),
                rootView.findViewById(R.id.indicator_4),
                rootView.findViewById(R.id.indicator_5)
        };

        // Initialize the promo area
        ImageView ivPromo = rootView.findViewById(R.id.iv_promo);
        // The promo area always starts on the first entry, with its indicator marked to match.
        showPromo(0, ivPromo);
        updateIndicators(0, indicators);

        ImageView ivLeft = rootView.findViewById(R.id.iv_left);
        ImageView ivRight = rootView.findViewById(R.id.iv_right);
        // The two arrow listeners differ only in their final argument, which tells the shared
        // listener class which arrow was pressed.
        ivLeft.setOnClickListener(new PromoArrowClickListener(this, ivPromo, indicators, 0));
        ivRight.setOnClickListener(new PromoArrowClickListener(this, ivPromo, indicators, 1));

        // The download icon acts on the promo through this fragment; currentPromo holds the entry
        // last shown.
        rootView.findViewById(R.id.iv_download).setOnClickListener(new PromoDownloadClickListener(this));

        // The receiver is registered once per view creation and matched by the unregister call in
        // onDestroy().
        getActivity().registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        return rootView;
    }

    @Override
    public void onDestroy() {
        // The ad is destroyed and the poller's pending callback removed before teardown, so no
        // later poll touches views of a destroyed fragment.
        if (adView != null) {
            adView.destroy();
        }
        handler.removeCallbacks(progressPoller);
        // The receiver is unregistered before the superclass call, while getActivity() still returns the
        // host.
        getActivity().unregisterReceiver(downloadCompleteReceiver);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the context makes updateProgress log instead of updating views if a poll runs
        // after detach.
        this.context = null;
    }

    @Override
    public void onPause() {
        // The ad is paused before the superclass call and resumed after it in onResume, so the ad
        // only runs while the fragment is in the resumed state.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 112 is handled; a grant needs no action, and a denial or empty result
        // shows a message through MainActivity.showMessage.
        if (requestCode == 112) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission was granted
            } else {
                MainActivity.showMessage(getActivity(), "The app was not allowed to write to your storage. Hence, gtrvh cannot function properly. Please consider granting gtrvh this permission");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * The index must be from 0 to promoItems.length - 1; the chosen entry becomes currentPromo and
     * its image is drawn into view.
     */
    public final void showPromo(int index, ImageView view) {
        currentPromo = promoItems[index];
        view.setImageResource(currentPromo.imageResId);
    }

    /**
     * Marks the view at activeIndex with the filled dot and all others with the outlined dot;
     * views must hold at least promoItems.length entries or the loop indexes past its end.
     */
    public final void updateIndicators(int activeIndex, ImageView[] views) {
        for (int index = 0; index < promoItems.length; index++) {
            if (index == activeIndex)
                views[index].setImageResource(R.drawable.dot_background);
            else
                views[index].setImageResource(R.drawable.worm_dot_stroke_background);
        }
    }
}
