/*
 * Moves the shown promo one step and then refreshes the indicator images to match the new index.
 */
package app.ixlezo;

import android.view.View;
import android.widget.ImageView;

/**
 * dir 0 steps to the previous promo, dir 1 to the next, wrapping around at both ends.
 */
public class PromoArrowClickListener implements View.OnClickListener {
    public final MapDownloadFragment fragment;
    public final ImageView promo;
    public final ImageView[] indicators;
    public final int dir;

    public PromoArrowClickListener(MapDownloadFragment fragment, ImageView promo, ImageView[] indicators, int dir) {
        this.fragment = fragment;
        this.promo = promo;
        this.indicators = indicators;
        this.dir = dir;
    }

    @Override
    public void onClick(View v) {
        int count = MapDownloadFragment.promoItems.length;
        // Adding count - 1 steps back without going negative: with 4 promos at index 0, (0 + 3) %
        // 4 = 3, the last; forward from 3 gives (3 + 1) % 4 = 0. Any dir other than 1 steps back.
        int index = (fragment.currentPromo.index + (dir == 1 ? 1 : count - 1)) % count;
        fragment.showPromo(index, promo);
        fragment.updateIndicators(index, indicators);
    }
}
