/*
 * Copies each frame's animated value, which must be a Float, into the horizontalOffset of the
 * bar's CradleEdgeTreatment T, then calls invalidateSelf on the bar's S so the change gets drawn.
 */
package bottombar;

import android.animation.ValueAnimator;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BarAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomAppBar bar;

    public BarAnimatorUpdateListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        CradleEdgeTreatment edgeTreatment = this.bar.T;
        Object animatedValue = animation.getAnimatedValue();
        edgeTreatment.horizontalOffset = ((Float) animatedValue).floatValue();
        this.bar.S.invalidateSelf();
    }
}
