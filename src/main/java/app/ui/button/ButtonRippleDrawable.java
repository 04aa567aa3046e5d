/*
 * Adds no behaviour to RippleDrawable; the color list sets the ripple color, and a null mask would
 * let the content layers bound the ripple.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

/**
 * The button's background: its content layers with a ripple clipped to the mask.
 */
public class ButtonRippleDrawable extends RippleDrawable {
    public ButtonRippleDrawable(ColorStateList color, Drawable content, Drawable mask) {
        super(color, content, mask);
    }
}
