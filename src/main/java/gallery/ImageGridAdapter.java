package gallery;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hret.jimmyr.R;
import com.hret.jimmyr.vsaxren.MainActivity;

import app.ixlezo.GalleryFragment;
import app.ixlezo.MapDownloadFragment;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter {

    public List<GridItem> items = new ArrayList<>();
    public Context context;
    public ImageClickListener listener;
    public ImageGridAdapter(Context context, List<GridItem> items, ImageClickListener listener) {
        this.context = context;
        // Copies the list, so later changes to the caller's list do not reach this adapter.
        this.items = new ArrayList<GridItem>(items);
        this.listener = listener;
        Log.d("Image count", "" + getCount());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // position must be below items.size().
        final GridItem gridItem = items.get(position);
        // Inflate the layout for each item view
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.gtrvh, null);
        // Get the ImageView and TextView from the layout

        ImageView imageView = convertView.findViewById(R.id.grid_image);
        // Fixed at 230dp whatever the image view's real width is. It only feeds the caption margin
        // below.
        float widthInDp = 230;
        float scale = context.getResources().getDisplayMetrics().density;
        float widthInPixels = widthInDp * scale;
        Log.d("DevTag", "ImageView layout params: " + imageView.getLayoutParams().width + ", " + imageView.getLayoutParams().height);
        TextView textView = convertView.findViewById(R.id.image_index_text_view);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        // width / 10 + width / 15 = width / 6. At density 2: 460px gives 46 + 30.67 = 76.67, cut
        // to 76.
        int bottomMarginInPixels = (int) (widthInPixels / 10 + widthInPixels / 15);
        layoutParams.bottomMargin = bottomMarginInPixels;
        Log.d("DevTag", "Bottom margin: " + bottomMarginInPixels);
        textView.setLayoutParams(layoutParams);
        // The caption comes from gridItem.caption, so it stays right when the list is filtered.
        textView.setText(gridItem.caption);
        // Load the image using Glide into the ImageView
        Glide.with(context)
                .load(gridItem.imageResId)
                .into(imageView);

        // Set click listener on the image view
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener must be a GalleryFragment, or this click throws ClassCastException.
                GalleryFragment fragment = (GalleryFragment) listener;
                Bundle args = new Bundle();
                // The same Bundle is stored statically before the index is put into it, so readers
                // of fragmentArgs see the index.
                GalleryFragment.fragmentArgs = args;
                args.putInt("imageIndex", gridItem.index);
                // Past two clicks the interstitial is shown if loaded, and the stored count starts over
                int clickCount = GalleryFragment.mainActivity.getPreferences(Context.MODE_PRIVATE).getInt("ad_image_click_count", 2) + 1;
                if (clickCount > 2 && MainActivity.interstitialAd.isLoaded()) {
                    // When the ad is shown, openMapFragment is not called from here.
                    MainActivity.interstitialAd.show();
                } else {
                    fragment.openMapFragment();
                }
                // The count is reset even when no ad was loaded and the image opened instead.
                if (clickCount > 2) {
                    GalleryFragment.mainActivity.getPreferences(Context.MODE_PRIVATE).edit().putInt("ad_image_click_count", 0).apply();
                } else {
                    GalleryFragment.mainActivity.getPreferences(Context.MODE_PRIVATE).edit().putInt("ad_image_click_count", clickCount).apply();
                }
            }
        });

        return convertView;
    }

    public interface ImageClickListener {
    }

    public static class GridItem {
        public int index;
        public int imageResId;
        public String caption;

        public GridItem(int index, int imageResId, String caption) {
            this.index = index;
            this.imageResId = imageResId;
            this.caption = caption;
        }
    }
}
