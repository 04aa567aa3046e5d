/*
 * Tests the bottom bar's cradle edge and the animator listeners that update the bar. The cradle
 * tests build the path for a 100-long edge into a ShapePathBuilder and flatten it with a tolerance
 * of 0.5. They then probe the flattened points for the joins between the straight runs, the corner
 * arcs and the cradle arc. The listener test moves one ValueAnimator by hand and checks which
 * fields the listeners write and clear, on the bar and on a menu view.
 */
package bottombar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.ValueAnimator;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tasks.EdgeTreatment;
import shape.ShapeDrawable;
import shape.ShapePathBuilder;

@RunWith(RobolectricTestRunner.class)
public class BottomBarTest {

    /** Margin 4 and diameter 32 give cradle radius 20, corner radius 10 at interpolation 0.5 gives 5. */
    static CradleEdgeTreatment cradle() {
        CradleEdgeTreatment edge = new CradleEdgeTreatment(4, 10, 0);
        edge.fabDiameter = 32;
        return edge;
    }

    static float[] approximatedEdge(CradleEdgeTreatment edge, float interpolation) {
        ShapePathBuilder builder = new ShapePathBuilder();
        edge.buildEdgePath(100, interpolation, builder);
        return builder.path.approximate(0.5f);
    }

    /**
     * The flattened array holds triples: the first element runs from 0 to 1, and the next two are
     * x and y. So the loop steps by 3 and compares elements i + 1 and i + 2 within 0.01.
     */
    static boolean passesThrough(float[] approx, float x, float y) {
        for (int i = 0; i < approx.length; i += 3) {
            if (Math.abs(approx[i + 1] - x) < 0.01f && Math.abs(approx[i + 2] - y) < 0.01f) return true;
        }
        return false;
    }

    @Test
    public void cradlePathJoinsCornerAndCradleArcs() {
        // Vertical offset (1 - 0.5) * 20 = 10; the centres are 25 apart, 15 down and 20 across:
        // the cradle centre (50, -10), the corner centres (30, 5) and (70, 5).
        float[] approx = approximatedEdge(cradle(), 0.5f);
        // (34, 2) and (66, 2) each lie 5 from a corner centre and 20 from the cradle centre, so
        // that is where the corner arcs meet the cradle arc. Each assertion is labelled with the
        // point it looks for.
        for (float[] join : new float[][]{{0, 0}, {25, 0}, {34, 2}, {66, 2}, {70, 0}, {100, 0}}) {
            assertTrue(join[0] + "," + join[1], passesThrough(approx, join[0], join[1]));
        }
        // y grows downward, so the largest y over all triples is the deepest point of the cradle:
        // centre -10 plus radius 20 gives 10, allowed 0.3 for the flattening tolerance.
        float lowest = 0;
        for (int i = 2; i < approx.length; i += 3) lowest = Math.max(lowest, approx[i]);
        assertEquals(10f, lowest, 0.3f);
    }

    @Test
    public void straightEdgeWithoutButtonOrWhenNoCradleFits() {
        CradleEdgeTreatment noButton = cradle();
        // A diameter of 0 leaves only the two end triples, running from (0, 0) to (100, 0).
        noButton.fabDiameter = 0;
        float[] straight = {0, 0, 0, 1, 100, 0};
        assertArrayEquals(straight, approximatedEdge(noButton, 1), 0f);
        // Interpolation 0 puts the whole radius below the edge, so the cradle does not fit.
        assertArrayEquals(straight, approximatedEdge(cradle(), 0), 0f);
    }

    @Test
    public void animatorListenersUpdateTheBar() {
        BottomAppBar bar = new BottomAppBar();
        bar.T = cradle();
        bar.S = new ShapeDrawable(new EdgeTreatment(0));
        ValueAnimator slide = ValueAnimator.ofFloat(0f, 40f);
        // Clearing the interpolator makes the fraction linear: 0.25 of the range 0 to 40 gives 10,
        // which both update listeners copy into the fields asserted below.
        slide.setInterpolator(null);
        slide.addUpdateListener(new BarAnimatorUpdateListener(bar));
        slide.addUpdateListener(new ShapeAnimatorUpdateListener(bar));
        slide.setCurrentFraction(0.25f);
        assertEquals(10f, bar.T.horizontalOffset, 0f);
        assertEquals(10f, bar.S.interpolation, 0f);

        // Both one-letter fields are pointed at this animator, and the two end listeners are
        // expected to set each of them back to null.
        bar.U = bar.V = slide;
        slide.addListener(new ClearFabAnimatorListener(bar));
        slide.addListener(new ClearCradleAnimatorListener(bar));
        // Calling end right after start runs the animator to completion immediately and fires the
        // end listeners before the asserts.
        slide.start();
        slide.end();
        assertNull(bar.U);
        assertNull(bar.V);

        ActionMenuView menu = new ActionMenuView(RuntimeEnvironment.getApplication());
        // Runs the menu listener twice: after a cancel the translationX stays at 0, and after a
        // normal end it becomes 30.
        for (boolean cancel : new boolean[]{true, false}) {
            Animator move = ValueAnimator.ofFloat(0f, 1f);
            move.addListener(new MenuVisibilityListener(bar, menu, 30, true));
            move.start();
            if (cancel) move.cancel(); else move.end();
            assertEquals(cancel ? 0f : 30f, menu.getTranslationX(), 0f);
        }
    }
}
