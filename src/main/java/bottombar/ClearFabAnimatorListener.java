/*
 * Sets the bar's U to null when the animation ends, and Android also calls onAnimationEnd after a
 * cancel, so a cancelled run clears it too.
 */
package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class ClearFabAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public ClearFabAnimatorListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.bar.U = null;
    }
}
