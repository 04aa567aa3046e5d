/*
 * Shows the user's favourite maps. onCreateView reads the distinct image indexes from the
 * Favourites table into imIndexes, then turns each index into a GalleryItem by looking it up in
 * the parallel cityImages and cityNames arrays. The items are shown in a ListView through
 * ImageListAdapter, and a banner ad is loaded. Tapping a row layers a MapDownloadFragment for that
 * index on top. FavouriteDeleteListener edits db, galleryItemList, imIndexes, favouriteCount and
 * adapter directly, so those fields must stay in step with one another.
 */
package app.ixlezo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.hret.jimmyr.R;
import com.hret.jimmyr.R.drawable;
import com.hret.jimmyr.vsaxren.MainActivity;

import database.FavoritesDbHelper;
import gallery.GalleryItem;
import gallery.ImageListAdapter;

import java.util.ArrayList;
import java.util.List;

public class FavouritesFragment extends Fragment implements GalleryItem.ItemSelectionListener, ImageListAdapter.DeleteListener {

    public AdView adView;
    /**
     * Shared with MapDownloadFragment, so an image index means the same city in both fragments.
     */
    public final String[] cityNames = MapDownloadFragment.cityNames;
    /**
     * Indexed by the same image index as cityNames: entry k is the picture for city k. Both arrays
     * must therefore keep the same order.
     */
    public final int[] cityImages = {drawable.arabiandesertcity, drawable.bikinibottomcity,
            drawable.brookfieldminicity, drawable.funtopiapark, drawable.mcdonaldmysteryhorror,
            drawable.nxusmodernarchitectureseries, drawable.raionnycity,
            drawable.schoolandneighborhood, drawable.skyscrapercity, drawable.snydercity,
            drawable.apocalypticcity, drawable.avengerstower, drawable.pokecraftadventures,
            drawable.asgard, drawable.spruceforest, drawable.ecocity, drawable.arenapvp,
            drawable.elmsville, drawable.cityofconcorde, drawable.medievalcity, drawable.zrvtu_1
            , drawable.zrvtu_2, drawable.zrvtu_3, drawable.zrvtu_4, drawable.zrvtu_5
            , drawable.zrvtu_6, drawable.zrvtu_7, drawable.zrvtu_8, drawable.zrvtu_9
            , drawable.zrvtu_10, drawable.zrvtu_11, drawable.zrvtu_12, drawable.zrvtu_13
            , drawable.zrvtu_14, drawable.zrvtu_15, drawable.zrvtu_16, drawable.zrvtu_17
            , drawable.zrvtu_18, drawable.zrvtu_19, drawable.zrvtu_20, drawable.zrvtu_21
            , drawable.zrvtu_22, drawable.zrvtu_23, drawable.zrvtu_24, drawable.zrvtu_25
            , drawable.zrvtu_26, drawable.zrvtu_27, drawable.zrvtu_28, drawable.zrvtu_29
            , drawable.zrvtu_30, drawable.zrvtu_31, drawable.zrvtu_32, drawable.zrvtu_33
            , drawable.zrvtu_34, drawable.zrvtu_35, drawable.zrvtu_36, drawable.zrvtu_37
            , drawable.zrvtu_38, drawable.zrvtu_39, drawable.zrvtu_40, drawable.zrvtu_41
            , drawable.zrvtu_42, drawable.zrvtu_43, drawable.zrvtu_44, drawable.zrvtu_45
            , drawable.zrvtu_46, drawable.zrvtu_47, drawable.zrvtu_48, drawable.zrvtu_49
            , drawable.zrvtu_50, drawable.zrvtu_51, drawable.zrvtu_52, drawable.zrvtu_53
            , drawable.zrvtu_54, drawable.zrvtu_55, drawable.zrvtu_56, drawable.zrvtu_57
            , drawable.zrvtu_58, drawable.zrvtu_59, drawable.zrvtu_60, drawable.zrvtu_61
            , drawable.zrvtu_62, drawable.zrvtu_63, drawable.zrvtu_64, drawable.zrvtu_65
            , drawable.zrvtu_66, drawable.zrvtu_67, drawable.zrvtu_68, drawable.zrvtu_69
            , drawable.zrvtu_70, drawable.zrvtu_71, drawable.zrvtu_72, drawable.zrvtu_73
            , drawable.zrvtu_74, drawable.zrvtu_75, drawable.zrvtu_76, drawable.zrvtu_77
            , drawable.zrvtu_78, drawable.zrvtu_79, drawable.zrvtu_80

    };

    /**
     * One slot per city. The DISTINCT query yields each index at most once, so a full set of
     * favourites fits.
     */
    public int[] imIndexes = new int[cityNames.length];
    /**
     * Number of leading imIndexes entries filled by the last query, less the rows deleted since.
     * Zero when nothing is favourited.
     */
    public int favouriteCount = 0;
    /**
     * A field that outlives the view, which is why onCreateView clears it before refilling.
     */
    public List<GalleryItem> galleryItemList = new ArrayList<>();
    /**
     * Rebuilt on each onCreateView. FavouriteDeleteListener calls notifyDataSetChanged on it after
     * a removal.
     */
    public ImageListAdapter adapter;
    /**
     * Opened and closed inside a single step: here during the query, and in
     * FavouriteDeleteListener during a delete.
     */
    public SQLiteDatabase db;

    @Override
    public void onActivityCreated(Bundle bundle) {
        // After the base call, the activity's navigation menuState gets setChecked(1, false) and
        // the title shows the lubo_menu string.
        super.onActivityCreated(bundle);
        ((MainActivity) getActivity()).navigation.menuState.setChecked(1, false);
        ((MainActivity) getActivity()).titleView.setText(getString(R.string.lubo_menu));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two, container, false);
        Cursor cursor;
        // делаем запрос индексов из таблицы Favourites, получаем Cursor
        Log.e("a","1");
        // A fresh helper is made on every view creation, and the database is closed again once the
        // indexes are copied out.
        db = new FavoritesDbHelper(getActivity()).getReadableDatabase();
        // DISTINCT keeps repeated favourites of one city down to a single row, so each city
        // appears once in the list.
        cursor = db.rawQuery("SELECT DISTINCT imageindex from Favourites", null);
        int i=0;
        // An empty result still leaves favouriteCount at 0, so the list is built empty and the user
        // gets the "nothing here" message.
        if(cursor!=null) {
            // Cursor rows are copied into imIndexes in query order. Three rows fill slots 0..2 and
            // leave i at 3.
            if (cursor.moveToFirst()) {
                do {
                    imIndexes[i] = cursor.getInt(0);
                    i++;
                } while (cursor.moveToNext());
            } else
                MainActivity.showMessage(getActivity(), getString(R.string.nichegolubo));
        } else
            MainActivity.showMessage(getActivity(), getString(R.string.nichegolubo));
        // Only the first favouriteCount entries of imIndexes are valid. Later slots keep whatever
        // an earlier query left there.
        favouriteCount = i;
        // Closing both handles before the list is built means nothing below depends on the
        // database.
        cursor.close();
        db.close();
        Log.e("a","2");
        // Without this clear, coming back to this fragment from the back stack would append the
        // same favourites again.
        galleryItemList.clear();
        for(int j=0; j<favouriteCount; j++) {
            Log.e("a","3");
            // The stored index picks the image and the name. For example, index 2 yields
            // brookfieldminicity with cityNames[2].
            galleryItemList.add(new GalleryItem(imIndexes[j],cityImages[imIndexes[j]],cityNames[imIndexes[j]]));
        }

        Log.e("a","4");

        // This fragment is passed for both the item selection and the delete callback roles.
        adapter = new ImageListAdapter(getActivity(), galleryItemList, this, this);

        ListView listView = view.findViewById(R.id.fav_list);
        listView.setAdapter(adapter);
        adView = view.findViewById(R.id.adView4);
        AdRequest.Builder builder = new AdRequest.Builder();
        Bundle extras = new Bundle();
        // The "npa" extra with value "1" asks AdMob for non-personalized ads.
        extras.putString("npa", "1");
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        AdRequest request = builder.build();
        adView.loadAd(request);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View itemClicked, int position,
                                    long id) {
                Fragment fragment=new MapDownloadFragment();
                Bundle args=new Bundle();
                // Row position maps straight onto imIndexes. This only holds because deletes shift
                // imIndexes along with galleryItemList.
                args.putInt("imageIndex", imIndexes[position]);
                fragment.setArguments(args);
                FragmentManager fragmentManager = getParentFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.addToBackStack(getResources().getString(R.string.priva_menu));
                // The map fragment is added over this one in R.id.frame rather than replacing it.
                // The back stack entry, named with the priva_menu string, lets Back return here.
                fragmentTransaction.add(R.id.frame, fragment);
                fragmentTransaction.commit();
            }
        });

        return view;
    }
}
