/*
 * Draws a filled shape: an EdgeTreatment draws the top edge, and straight lines form the other
 * sides. The path is rebuilt in local coordinates on every draw and then shifted onto the bounds.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.tasks.EdgeTreatment;

/**
 * Fills its bounds, with the top edge drawn by an edge treatment at the current interpolation.
 */
public class ShapeDrawable extends Drawable {
    public final EdgeTreatment topEdge;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Public and read on each draw, so a change shows only after the drawable is invalidated.
     */
    public float interpolation = 1.0f;

    public ShapeDrawable(EdgeTreatment topEdge) {
        this.topEdge = topEdge;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        ShapePathBuilder shapePath = new ShapePathBuilder();
        // The edge starts from the path's origin (0, 0) and spans the bounds' width, before the
        // straight sides are added.
        topEdge.buildEdgePath(bounds.width(), interpolation, shapePath);
        // Down to the bottom-right corner, across to the bottom-left, then close back to the
        // start.
        shapePath.lineTo(bounds.width(), bounds.height());
        shapePath.lineTo(0.0f, bounds.height());
        shapePath.path.close();
        // The path was built at the origin, so it is offset by the bounds' left and top. For
        // bounds (10, 20)-(110, 70), the corner at (100, 50) moves to (110, 70).
        shapePath.path.offset(bounds.left, bounds.top);
        canvas.drawPath(shapePath.path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because the anti-aliased path doesn't cover every pixel at full opacity.
        return PixelFormat.TRANSLUCENT;
    }
}
