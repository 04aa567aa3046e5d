/*
 * Copies each frame's animated value, which must be a Float, into the interpolation field of the
 * bar's ShapeDrawable S, then calls invalidateSelf so the drawable asks to be redrawn.
 */
package bottombar;

import android.animation.ValueAnimator;

import com.google.android.material.bottomappbar.BottomAppBar;

import shape.ShapeDrawable;

public class ShapeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomAppBar bar;

    public ShapeAnimatorUpdateListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ShapeDrawable drawable = this.bar.S;
        Object animatedValue = animation.getAnimatedValue();
        drawable.interpolation = ((Float) animatedValue).floatValue();
        drawable.invalidateSelf();
    }
}
