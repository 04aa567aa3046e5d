/*
 * Wraps an android Path for edge treatments, with one step for a straight line and one for an arc
 * of an oval.
 */
package shape;

import android.graphics.Path;

/**
 * Records an edge's lines and arcs into a Path that starts at (0, 0). Each arc joins the end of
 * the previous operation.
 */
public class ShapePathBuilder {
    public final Path path = new Path();

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    /** The arc of the oval in the given box, from startAngle (degrees, clockwise) over sweep. */
    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweep) {
        // forceMoveTo false joins the arc to the current point with a line instead of starting a
        // new contour.
        path.arcTo(left, top, right, bottom, startAngle, sweep, false);
    }
}
