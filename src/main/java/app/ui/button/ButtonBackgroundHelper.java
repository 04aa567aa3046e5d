/*
 * Assembles a MaterialButton background from plain fields that the caller sets first: insets,
 * corner radius, stroke width, and the ripple, tint and stroke colors. createBackgroundDrawable
 * stacks a tinted fill under a transparent stroked shape, insets that pair, and wraps it in a
 * ButtonRippleDrawable with a rounded mask. Each shape is kept in a field so the tint can be
 * reapplied later. updateBackground rebuilds the background on Lollipop and newer once a stroke
 * shape exists, and below Lollipop it only invalidates the button.
 */
package app.ui.button;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

/**
 * Builds the rounded, stroked and tinted background of a {@link MaterialButton}.
 */
public class ButtonBackgroundHelper {
    /**
     * Computed once, when the class loads.
     */
    public static final boolean isAtLeastLollipop = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    public final MaterialButton button;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect bounds = new Rect();
    public final RectF boundsF = new RectF();
    public boolean backgroundUpdated = false;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;
    public ColorStateList rippleColor, backgroundTint, strokeColor;
    public PorterDuff.Mode tintMode;
    public GradientDrawable fillShape;
    public GradientDrawable strokeShape;
    public Drawable rippleDrawable;
    public GradientDrawable maskShape;
    public GradientDrawable rippleShape;
    public Drawable rippleLayer;
    public GradientDrawable backgroundShape;

    public ButtonBackgroundHelper(MaterialButton button) {
        this.button = button;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final Drawable createBackgroundDrawable() {
        fillShape = new GradientDrawable();
        // The tiny addition keeps every radius just above the field's value, so a cornerRadius of
        // 0 still gives a nonzero radius.
        fillShape.setCornerRadius(cornerRadius + 0.00001f);
        // An opaque white base (-1 is 0xFFFFFFFF), so the tint list applied next decides the
        // visible fill color.
        fillShape.setColor(-1);
        applyTint();
        strokeShape = new GradientDrawable();
        strokeShape.setCornerRadius(cornerRadius + 0.00001f);
        strokeShape.setColor(Color.TRANSPARENT);
        strokeShape.setStroke(strokeWidth, strokeColor);
        LayerDrawable innerBackground = new LayerDrawable(new Drawable[]{fillShape, strokeShape});
        InsetDrawable insetDrawable = new InsetDrawable(innerBackground, insetLeft, insetTop, insetRight, insetBottom);
        maskShape = new GradientDrawable();
        // The mask uses the same radius as the fill and stroke shapes.
        maskShape.setCornerRadius(cornerRadius + 0.00001f);
        maskShape.setColor(-1);
        Drawable drawable = new ButtonRippleDrawable(ripple.RippleColors.toRippleColor(rippleColor), insetDrawable, maskShape);
        return drawable;
    }

    /**
     * Can be called before the drawable exists: it does nothing while fillShape is null, and it
     * leaves the tint mode unchanged when tintMode is null.
     */
    public final void applyTint() {
        if (fillShape != null) {
            androidx.core.graphics.drawable.DrawableCompat.setTintList(fillShape, backgroundTint);
            if (tintMode != null) {
                androidx.core.graphics.drawable.DrawableCompat.setTintMode(fillShape, tintMode);
            }
        }
    }

    public final void updateBackground() {
        // On Lollipop and newer, nothing happens until createBackgroundDrawable has run once and
        // set strokeShape.
        if (isAtLeastLollipop && strokeShape != null) {
            button.setInternalBackground(createBackgroundDrawable());
        } else if (!isAtLeastLollipop) {
            button.invalidate();
        }
    }

}
