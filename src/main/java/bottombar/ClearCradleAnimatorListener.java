/*
 * Sets the bar's V to null when the animation ends, and Android also calls onAnimationEnd after a
 * cancel, so a cancelled run clears it too.
 */
package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class ClearCradleAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public ClearCradleAnimatorListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.bar.V = null;
    }
}
