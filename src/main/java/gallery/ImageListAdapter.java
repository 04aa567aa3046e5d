/*
 * Shows gallery items as list rows, each with a Glide-loaded image, a caption and a delete button.
 * Delete asks for confirmation, then hands the row position to FavouriteDeleteListener. Tapping a
 * row opens a MapDownloadFragment for that item's index over the frame container. Both listener
 * fields are cast to FavouritesFragment on click, so they must be that type.
 */
package gallery;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.hret.jimmyr.R;
import com.hret.jimmyr.vsaxren.MainActivity;

import app.ixlezo.FavouriteDeleteListener;
import app.ixlezo.FavouritesFragment;
import app.ixlezo.MapDownloadFragment;

import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends BaseAdapter{
    public List<GalleryItem> items = new ArrayList<>();
    public Context context;
    public GalleryItem.ItemSelectionListener listener;
    public DeleteListener deleteListener;
    public ImageListAdapter(Context context, List<GalleryItem> items, GalleryItem.ItemSelectionListener listener, DeleteListener deleteListener) {
        this.context = context;
        // The caller's list is stored by reference, not copied, so the caller's later edits show
        // here after notifyDataSetChanged.
        this.items = items;
        this.listener = listener;
        this.deleteListener = deleteListener;
        Log.d("Image count", "" + getCount());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call, and the view passed in is never reused.
        View customView = inflater.inflate(R.layout.podrugizm,null);
        // position must be below items.size(), or get throws IndexOutOfBoundsException.
        final GalleryItem item = items.get(position);
        ImageView imageView = customView.findViewById(R.id.listimage);
        TextView textView = customView.findViewById(R.id.list_content);
        textView.setText(item.caption);
        View button = customView.findViewById(R.id.delete);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FavouritesFragment fragment = (FavouritesFragment) deleteListener;
                // Yes passes the fragment and the row position as it was when this row was built.
                // No has a null listener, so it only dismisses the dialog.
                new AlertDialog.Builder(fragment.getContext())
                        .setPositiveButton(fragment.getString(R.string.btnyes), new FavouriteDeleteListener(fragment, position))
                        .setNegativeButton(fragment.getString(R.string.vihodaka), null)
                        .setMessage(fragment.getString(R.string.udalitizlubo))
                        .create().show();
            }
        });
        // Glide loads the drawable resource into the view without blocking this call.
        Glide.with(context)
                .load(item.imageResId)
                .into(imageView);
        customView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener must be a FavouritesFragment, and fragment.getActivity() must return a
                // MainActivity.
                Fragment fragment = (FavouritesFragment) listener;
                ((MainActivity) fragment.getActivity()).onItemOpened();
                Bundle bundle = new Bundle();
                // The item's own index, not its row position, is passed as imageIndex, so the
                // detail gets the right item even when rows are filtered.
                bundle.putInt("imageIndex", item.index);
                Fragment detailFragment = new MapDownloadFragment();
                detailFragment.setArguments(bundle);
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.addToBackStack(fragment.getResources().getString(R.string.priva_menu));
                // add leaves the current fragment under the new one, and the named back-stack
                // entry lets Back remove the new one again.
                transaction.add(R.id.frame, detailFragment);
                transaction.commit();
            }
        });
        return customView;
    }

    public static interface DeleteListener{
    }
}
