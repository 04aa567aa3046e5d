// Stand-in for material's BottomAppBar: only the cradle, shape, animator fields and the menu move
// that the bottombar listeners use (material is not a dependency).
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import bottombar.CradleEdgeTreatment;
import shape.ShapeDrawable;

/**
 * Unlike material's BottomAppBar, which extends Toolbar, this stub is not a view at all.
 */
public class BottomAppBar {
    /** The top edge with the cradle. */
    public CradleEdgeTreatment T;
    /** The bar's background shape. */
    public ShapeDrawable S;
    /** The running button and menu animators. */
    public Animator U, V;

    /** Moves the menu sideways to offset and shows it, or hides it. */
    public void D(ActionMenuView menuView, int offset, boolean visible) {
        menuView.setTranslationX(offset);
        menuView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
