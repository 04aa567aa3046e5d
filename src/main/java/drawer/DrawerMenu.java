/*
 * Wraps the drawer's ListView so callers mark or unmark an entry by its position. The list's
 * choice mode decides whether marking one entry clears another.
 */
package drawer;

import android.widget.ListView;

/**
 * The drawer's entries (0 gallery, 1 favourites, 2 guide, 3 privacy) and their marks.
 */
public class DrawerMenu {
    public final ListView list;

    public DrawerMenu(ListView list) {
        this.list = list;
    }

    /**
     * Marks entry index, or clears its mark when checked is false.
     */
    public void setChecked(int index, boolean checked) {
        list.setItemChecked(index, checked);
    }
}
