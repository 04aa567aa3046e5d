/*
 * Shows a searchable grid of map preview images with a banner ad, and starts an in-app review
 * request when its view is created. onCreateView publishes the host MainActivity, the parent
 * FragmentManager and Resources into static fields. BannerAdLoader, AdsInitListener,
 * ReviewCallback and openMapFragment read those fields, so these paths rely on a view having been
 * created first. Grid items pair each image with a caption by index. Typing in the toolbar
 * SearchView rebuilds the grid from the matching items, and the banner AdView is paused, resumed
 * and destroyed along with the fragment.
 */
package app.ixlezo;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.hret.jimmyr.vsaxren.MainActivity;

import gallery.ImageGridAdapter;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.ArrayList;
import java.util.List;

public class GalleryFragment extends Fragment implements SearchView.OnQueryTextListener, ImageGridAdapter.ImageClickListener {

    /**
     * Static and shared across instances. Each onCreateView overwrites it with the current host,
     * and BannerAdLoader and ReviewCallback read it from here.
     */
    public static MainActivity mainActivity;
    public static Resources resources;
    public static FragmentManager fragmentManager;
    /**
     * Passed as the arguments of MapDownloadFragment in openMapFragment.
     */
    public static Bundle fragmentArgs;
    /**
     * The full, unfiltered list built in onCreateView. Every search filters from this list, never
     * from the previous result.
     */
    public List<ImageGridAdapter.GridItem> gridItems;
    /**
     * Replaced by a new adapter on every search change, so it always holds whatever the grid
     * currently shows.
     */
    public ImageGridAdapter gridAdapter;
    /**
     * Stays null until the posted BannerAdLoader runs, which is why the lifecycle methods check it
     * for null.
     */
    public AdView adView;
    public View rootView;
    public FrameLayout adContainer;
    /**
     * Item 0 of the options menu; its action view is the SearchView.
     */
    public MenuItem searchMenuItem;
    /**
     * Kept so ReviewCallback can launch the review flow with the same manager that requested the
     * review info.
     */
    public ReviewManager reviewManager;

    /**
     * Holds 100 drawables. Position i is the item's grid id and also indexes
     * MapDownloadFragment.cityNames for its caption, so reordering this array changes which
     * caption each image gets.
     */
    public final int[] imageIds = {
            com.hret.jimmyr.R.drawable.arabiandesertcity,
            com.hret.jimmyr.R.drawable.bikinibottomcity,
            com.hret.jimmyr.R.drawable.brookfieldminicity,
            com.hret.jimmyr.R.drawable.funtopiapark,
            com.hret.jimmyr.R.drawable.mcdonaldmysteryhorror,
            com.hret.jimmyr.R.drawable.nxusmodernarchitectureseries,
            com.hret.jimmyr.R.drawable.raionnycity,
            com.hret.jimmyr.R.drawable.schoolandneighborhood,
            com.hret.jimmyr.R.drawable.skyscrapercity,
            com.hret.jimmyr.R.drawable.snydercity,
            com.hret.jimmyr.R.drawable.apocalypticcity,
            com.hret.jimmyr.R.drawable.avengerstower,
            com.hret.jimmyr.R.drawable.pokecraftadventures,
            com.hret.jimmyr.R.drawable.asgard,
            com.hret.jimmyr.R.drawable.spruceforest,
            com.hret.jimmyr.R.drawable.ecocity,
            com.hret.jimmyr.R.drawable.arenapvp,
            com.hret.jimmyr.R.drawable.elmsville,
            com.hret.jimmyr.R.drawable.cityofconcorde,
            com.hret.jimmyr.R.drawable.medievalcity,
            com.hret.jimmyr.R.drawable.zrvtu_1,
            com.hret.jimmyr.R.drawable.zrvtu_2,
            com.hret.jimmyr.R.drawable.zrvtu_3,
            com.hret.jimmyr.R.drawable.zrvtu_4,
            com.hret.jimmyr.R.drawable.zrvtu_5,
            com.hret.jimmyr.R.drawable.zrvtu_6,
            com.hret.jimmyr.R.drawable.zrvtu_7,
            com.hret.jimmyr.R.drawable.zrvtu_8,
            com.hret.jimmyr.R.drawable.zrvtu_9,
            com.hret.jimmyr.R.drawable.zrvtu_10,
            com.hret.jimmyr.R.drawable.zrvtu_11,
            com.hret.jimmyr.R.drawable.zrvtu_12,
            com.hret.jimmyr.R.drawable.zrvtu_13,
            com.hret.jimmyr.R.drawable.zrvtu_14,
            com.hret.jimmyr.R.drawable.zrvtu_15,
            com.hret.jimmyr.R.drawable.zrvtu_16,
            com.hret.jimmyr.R.drawable.zrvtu_17,
            com.hret.jimmyr.R.drawable.zrvtu_18,
            com.hret.jimmyr.R.drawable.zrvtu_19,
            com.hret.jimmyr.R.drawable.zrvtu_20,
            com.hret.jimmyr.R.drawable.zrvtu_21,
            com.hret.jimmyr.R.drawable.zrvtu_22,
            com.hret.jimmyr.R.drawable.zrvtu_23,
            com.hret.jimmyr.R.drawable.zrvtu_24,
            com.hret.jimmyr.R.drawable.zrvtu_25,
            com.hret.jimmyr.R.drawable.zrvtu_26,
            com.hret.jimmyr.R.drawable.zrvtu_27,
            com.hret.jimmyr.R.drawable.zrvtu_28,
            com.hret.jimmyr.R.drawable.zrvtu_29,
            com.hret.jimmyr.R.drawable.zrvtu_30,
            com.hret.jimmyr.R.drawable.zrvtu_31,
            com.hret.jimmyr.R.drawable.zrvtu_32,
            com.hret.jimmyr.R.drawable.zrvtu_33,
            com.hret.jimmyr.R.drawable.zrvtu_34,
            com.hret.jimmyr.R.drawable.zrvtu_35,
            com.hret.jimmyr.R.drawable.zrvtu_36,
            com.hret.jimmyr.R.drawable.zrvtu_37,
            com.hret.jimmyr.R.drawable.zrvtu_38,
            com.hret.jimmyr.R.drawable.zrvtu_39,
            com.hret.jimmyr.R.drawable.zrvtu_40,
            com.hret.jimmyr.R.drawable.zrvtu_41,
            com.hret.jimmyr.R.drawable.zrvtu_42,
            com.hret.jimmyr.R.drawable.zrvtu_43,
            com.hret.jimmyr.R.drawable.zrvtu_44,
            com.hret.jimmyr.R.drawable.zrvtu_45,
            com.hret.jimmyr.R.drawable.zrvtu_46,
            com.hret.jimmyr.R.drawable.zrvtu_47,
            com.hret.jimmyr.R.drawable.zrvtu_48,
            com.hret.jimmyr.R.drawable.zrvtu_49,
            com.hret.jimmyr.R.drawable.zrvtu_50,
            com.hret.jimmyr.R.drawable.zrvtu_51,
            com.hret.jimmyr.R.drawable.zrvtu_52,
            com.hret.jimmyr.R.drawable.zrvtu_53,
            com.hret.jimmyr.R.drawable.zrvtu_54,
            com.hret.jimmyr.R.drawable.zrvtu_55,
            com.hret.jimmyr.R.drawable.zrvtu_56,
            com.hret.jimmyr.R.drawable.zrvtu_57,
            com.hret.jimmyr.R.drawable.zrvtu_58,
            com.hret.jimmyr.R.drawable.zrvtu_59,
            com.hret.jimmyr.R.drawable.zrvtu_60,
            com.hret.jimmyr.R.drawable.zrvtu_61,
            com.hret.jimmyr.R.drawable.zrvtu_62,
            com.hret.jimmyr.R.drawable.zrvtu_63,
            com.hret.jimmyr.R.drawable.zrvtu_64,
            com.hret.jimmyr.R.drawable.zrvtu_65,
            com.hret.jimmyr.R.drawable.zrvtu_66,
            com.hret.jimmyr.R.drawable.zrvtu_67,
            com.hret.jimmyr.R.drawable.zrvtu_68,
            com.hret.jimmyr.R.drawable.zrvtu_69,
            com.hret.jimmyr.R.drawable.zrvtu_70,
            com.hret.jimmyr.R.drawable.zrvtu_71,
            com.hret.jimmyr.R.drawable.zrvtu_72,
            com.hret.jimmyr.R.drawable.zrvtu_73,
            com.hret.jimmyr.R.drawable.zrvtu_74,
            com.hret.jimmyr.R.drawable.zrvtu_75,
            com.hret.jimmyr.R.drawable.zrvtu_76,
            com.hret.jimmyr.R.drawable.zrvtu_77,
            com.hret.jimmyr.R.drawable.zrvtu_78,
            com.hret.jimmyr.R.drawable.zrvtu_79,
            com.hret.jimmyr.R.drawable.zrvtu_80
    };

    public GalleryFragment() {
    }

    /**
     * Passes index 0 to the host's drawer menu state, where PrivacyPolicyFragment passes 3. It
     * needs navigation.menuState to be set on MainActivity already.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ((MainActivity) getActivity()).navigation.menuState.setChecked(0, false);
        mainActivity.getPreferences(Context.MODE_PRIVATE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // turns the options menu of this fragment on
        setHasOptionsMenu(true);
    }

    /**
     * Adds no items of its own. It takes item 0 of the menu it receives and casts that item's
     * action view to SearchView, so the item must already be in the menu and must carry a
     * SearchView.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        this.searchMenuItem = menu.getItem(0);
        SearchView searchView = (SearchView) this.searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(this);
        // Opening the search box clears the toolbar title, and closing it puts the app name back.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GalleryFragment.mainActivity.titleView.setText("");
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                GalleryFragment.mainActivity.titleView.setText(getString(com.hret.jimmyr.R.string.app_name));
                // Returning false keeps SearchView's own close handling, which clears the text and
                // collapses the view.
                return false;
            }
        });
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; filtering has already happened
        // as the text changed.
        return false;
    }

    /**
     * A case-insensitive substring filter over gridItems. The query "CITY" keeps a caption such as
     * "Eco City", and an empty query keeps every item because any string contains "".
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        List<ImageGridAdapter.GridItem> found = new ArrayList<>();
        for (ImageGridAdapter.GridItem item : gridItems)
            if (item.caption.toLowerCase().contains(newText.toLowerCase())) found.add(item);
        // Builds a new adapter each time instead of updating the old one, and sets it on the grid
        // looked up again from rootView.
        gridAdapter = new ImageGridAdapter(getActivity(), found, this);
        ((GridView) rootView.findViewById(com.hret.jimmyr.R.id.gridview)).setAdapter(gridAdapter);
        return true;
    }


    /**
     * The order here matters. The static fields are set before anything that reads them is posted
     * or requested, and adContainer is assigned before the BannerAdLoader that uses it is posted.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.hret.jimmyr.R.layout.fragment_one, container, false);
        mainActivity = (MainActivity) this.getActivity();
        fragmentManager = getParentFragmentManager();
        resources = getResources();
        GalleryFragment.mainActivity.titleView.setText(getResources().getString(com.hret.jimmyr.R.string.app_name));
        // Starts an interstitial load only when the shared one is not loaded yet, so returning to
        // this screen does not reload an ad that is ready.
        if (!MainActivity.interstitialAd.isLoaded()) {
            mainActivity.loadInterstitialAd();
        }

        rootView.findViewById(com.hret.jimmyr.R.id.fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GalleryFragment.mainActivity.onFabClick();
            }
        });
        final String bannerAdUnitId = resources.getString(com.hret.jimmyr.R.string.banner_ad1r);
        // Initialization reports to the shared AdsInitListener; the banner posted below does not
        // wait for it to finish.
        MobileAds.initialize(mainActivity, AdsInitListener.INSTANCE);
        adContainer = rootView.findViewById(com.hret.jimmyr.R.id.ad_view_container);
        // Posting defers building the banner until after the container's queued layout, so
        // BannerAdLoader can usually read a real width.
        adContainer.post(new BannerAdLoader(this, bannerAdUnitId));
        Context context = mainActivity;
        // The review manager prefers the application context and falls back to the activity if
        // that context is null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        // asks the Play Store for the in-app review info
        reviewManager = ReviewManagerFactory.create(context);
        Task<ReviewInfo> reviewInfoTask = reviewManager.requestReviewFlow();
        // The same listener handles both outcomes, success or failure of the review-info request.
        reviewInfoTask.addOnCompleteListener(new ReviewCallback(this));
        AdRequest.Builder builder = new AdRequest.Builder();
        Bundle bundle = new Bundle();
        bundle.putString("npa", "1");
        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        gridItems = new ArrayList<>();
        // Builds one GridItem per image id. MapDownloadFragment.cityNames needs at least
        // imageIds.length (100) entries, or this loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < imageIds.length; i++) {
            gridItems.add(new ImageGridAdapter.GridItem(i, imageIds[i], MapDownloadFragment.cityNames[i]));
        }
        gridAdapter = new ImageGridAdapter(getActivity(), gridItems, this);
        GridView gridView = rootView.findViewById(com.hret.jimmyr.R.id.gridview);
        gridView.setAdapter(gridAdapter);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // The banner may never have been created if the view went away before the posted loader
        // ran.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The ad is paused before super.onPause and resumed after super.onResume, so it is
            // active only while the fragment is resumed.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }


    /**
     * Replaces the content frame with a new MapDownloadFragment, using the static fragmentManager
     * and resources set in onCreateView. The transaction joins the back stack under the app name,
     * so Back returns to this grid.
     */
    public void openMapFragment() {
        Fragment mapFragment = new MapDownloadFragment();

        mapFragment.setArguments(fragmentArgs);
        mainActivity.prepareNavigation();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack(resources.getString(com.hret.jimmyr.R.string.app_name));
        transaction.replace(com.hret.jimmyr.R.id.frame, mapFragment);
        transaction.commit();
    }

}
