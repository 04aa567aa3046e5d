/*
 * Builds the main screen in onCreate: an interstitial with its listener, a custom title view in
 * the action bar, the drawer list wired to openSection, and a navigation setup that holds the
 * toolbar, menu state and drawer toggle. A native ad is loaded up front and handed to the exit
 * dialog when back is pressed on the gallery; closing that dialog clears the ad and loads another.
 */
package com.hret.jimmyr.vsaxren;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.hret.jimmyr.R;

import app.exitdialog.ExitDialogFragment;
import app.ixlezo.AdEventListener;
import app.ixlezo.FavouritesFragment;
import app.ixlezo.GalleryFragment;
import app.ixlezo.GuideFragment;
import app.ixlezo.NavigationListenerHolder;
import app.ixlezo.NavigationSetup;
import app.ixlezo.PrivacyPolicyFragment;
import app.ixlezo.RateClickListener;
import drawer.DrawerMenu;
import drawer.DrawerToggle;

/**
 * The main screen: the toolbar with its title and drawer button, the drawer with the four sections
 * (0 gallery, 1 favourites, 2 guide, 3 privacy) and the frame that shows the open section. The
 * gallery is the home section; back there asks before leaving the app.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Static: each onCreate, including one after recreation, replaces it with an ad bound to the
     * new activity.
     */
    public static InterstitialAd interstitialAd;
    public NavigationSetup navigation;
    public TextView titleView;
    public DrawerLayout drawerLayout;
    /**
     * Null until the native ad loads and again after the exit dialog closes, so the exit dialog
     * can receive null.
     */
    public UnifiedNativeAd nativeAd;
    public ExitDialogFragment exitDialog;

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Created but not loaded here; loadInterstitialAd must run before it has an ad to show.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new AdEventListener(this));

        ActionBar actionBar = getSupportActionBar();
        titleView = new TextView(actionBar.getThemedContext());
        titleView.setTextSize(20);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(titleView);

        drawerLayout = findViewById(R.id.drawer_layout);
        ListView list = findViewById(R.id.nav_list);
        // The entry order must match the sections array in openSection, because the click position
        // indexes that array directly.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_activated_1, new String[]{
                getString(R.string.app_name), getString(R.string.lubo_menu), getString(R.string.kak_menu), getString(R.string.priva_menu)}));
        list.setOnItemClickListener((parent, view, position, id) -> openSection(position));
        navigation = new NavigationSetup(this, (Toolbar) findViewById(R.id.action_bar));
        navigation.menuState = new DrawerMenu(list);
        navigation.drawerListener = new DrawerToggle(this, drawerLayout, navigation.toolbar, new NavigationListenerHolder(navigation));
        drawerLayout.addDrawerListener(navigation.drawerListener);
        navigation.drawerListener.syncState();

        loadNativeAd();
        // Only on a fresh start: after recreation the fragment manager restores the open fragment,
        // and adding again would put a second gallery in the frame.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame, new GalleryFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Shows a section. The gallery is the bottom of the back stack; the other sections go on top of
     * it, so back returns to the gallery.
     */
    public void openSection(int position) {
        drawerLayout.closeDrawers();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Pops every back stack entry, so the frame returns to the gallery before another section
        // is placed.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Position 0 is the gallery, which is already showing after the pop.
        if (position == 0) return;
        Fragment[] sections = {null, new FavouritesFragment(), new GuideFragment(), new PrivacyPolicyFragment()};
        // addToBackStack makes the count 1, which onBackPressed reads to pop back to the gallery
        // instead of asking to exit.
        fragmentManager.beginTransaction().replace(R.id.frame, sections[position]).addToBackStack(null).commit();
    }

    public void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void loadNativeAd() {
        // Each call starts a new request, and the callback overwrites nativeAd, so a late load
        // replaces any ad already held.
        new AdLoader.Builder(this, getString(R.string.native_ad))
                .forUnifiedNativeAd(ad -> nativeAd = ad)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * The gallery's floating button asks the user to rate the app.
     */
    public void onFabClick() {
        // A null listener on the later button just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_button, new RateClickListener(this))
                .setNegativeButton(R.string.text_button_later, null)
                .show();
    }

    /**
     * Called before a map is opened from the grid.
     */
    public void prepareNavigation() {
        drawerLayout.closeDrawers();
    }

    /**
     * Called before a map is opened from the favourites.
     */
    public void onItemOpened() {
        drawerLayout.closeDrawers();
    }

    /**
     * The interstitial shown for a grid tap was closed: the next one is loaded.
     */
    public void afterAdClosed() {
        loadInterstitialAd();
    }

    /**
     * The exit dialog closed (it may tell twice for one close). Its native ad was used up, so the
     * next one is loaded.
     */
    public void onExitDialogClosed() {
        // The guard makes a second close report do nothing, so only one new native ad is requested
        // per dialog.
        if (exitDialog == null) return;
        exitDialog = null;
        nativeAd = null;
        loadNativeAd();
    }

    @Override
    public void onBackPressed() {
        // Order matters: an open drawer is closed first; an empty back stack means the gallery is
        // showing, so the exit dialog opens; otherwise the default pops the top section.
        if (drawerLayout.isDrawerOpen(findViewById(R.id.nav_list))) {
            drawerLayout.closeDrawers();
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            exitDialog = new ExitDialogFragment();
            // Hands over whatever ad is held, possibly null; onExitDialogClosed clears it
            // afterwards.
            exitDialog.nativeAd = nativeAd;
            exitDialog.show(getSupportFragmentManager(), "exit");
        } else {
            super.onBackPressed();
        }
    }
}
