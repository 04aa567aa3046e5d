/*
 * Maps a nullable colour list to one that a ripple can use.
 */
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;

/**
 * Colours for a RippleDrawable, which needs a non-null colour list.
 */
public class RippleColors {
    /** The given colours, or transparent (no visible ripple) when there are none. */
    public static ColorStateList toRippleColor(ColorStateList rippleColor) {
        // ColorStateList.valueOf gives a one-colour list that applies in every state.
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
