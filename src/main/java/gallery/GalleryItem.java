/*
 * Holds one gallery entry's index, image resource id and caption. ItemSelectionListener is an
 * empty interface used only as a type.
 */
package gallery;

public class GalleryItem {
    public String caption;
    public int imageResId;
    public int index;
    public GalleryItem(int index, int imageResId, String caption) {
        this.index = index;
        this.imageResId = imageResId;
        this.caption = caption;
    }
    public static interface ItemSelectionListener{
    }
}
