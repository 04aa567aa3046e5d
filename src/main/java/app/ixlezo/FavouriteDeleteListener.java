/*
 * Dialog confirm handler that deletes one favourite. It removes the database rows, the list item
 * and the matching imIndexes slot, editing the FavouritesFragment's fields directly, then
 * refreshes the adapter.
 */
package app.ixlezo;

import android.content.DialogInterface;

import database.FavoritesDbHelper;

public class FavouriteDeleteListener implements DialogInterface.OnClickListener {
    public final FavouritesFragment fragment;
    public final int position;

    public FavouriteDeleteListener(FavouritesFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.db = new FavoritesDbHelper(fragment.getActivity()).getReadableDatabase();
        // Deletes every Favourites row with this image index, so duplicate rows for the same city
        // go too.
        fragment.db.delete(("Favourites"), ("imageindex=") + fragment.galleryItemList.get(position).index, null);
        fragment.db.close();
        fragment.galleryItemList.remove(position);
        // imIndexes stays in step with the rows, so a tap on a later row opens its own map.
        System.arraycopy(fragment.imIndexes, position + 1, fragment.imIndexes, position, --fragment.favouriteCount - position);
        fragment.adapter.notifyDataSetChanged();
    }
}
