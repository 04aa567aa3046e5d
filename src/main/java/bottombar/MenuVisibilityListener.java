/*
 * Calls bar.D with the stored menu view, offset and visibility flag when the animation ends, but
 * only if the animation was never cancelled. Android calls onAnimationEnd after onAnimationCancel
 * as well, so the cancelled flag is what skips that call.
 */
package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuVisibilityListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int offset;
    public final boolean visible;
    /**
     * Set only on cancel and never reset, so one instance serves a single run.
     */
    public boolean cancelled;

    public MenuVisibilityListener(BottomAppBar bAppBar, ActionMenuView menuView, int offset, boolean visible) {
        this.bar = bAppBar;
        this.menuView = menuView;
        this.offset = offset;
        this.visible = visible;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!this.cancelled) {
            this.bar.D(this.menuView, this.offset, this.visible);
        }
    }
}
