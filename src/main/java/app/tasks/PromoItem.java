/*
 * Holds three immutable ints, all set once in the constructor; the two resource ids must be
 * resolved through the app's resources.
 */
package app.tasks;

/**
 * One cross-promotion entry: its position, its image and the string resource of its link.
 */
public class PromoItem {
    public final int index;
    public final int imageResId;
    public final int urlResId;

    public PromoItem(int index, int imageResId, int urlResId, int kind) {
        this.index = index;
        this.imageResId = imageResId;
        this.urlResId = urlResId;
    }
}
