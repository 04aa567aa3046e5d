/*
 * Base edge shape: buildEdgePath appends its outline to a ShapePathBuilder, and subclasses
 * override it to draw something other than a line.
 */
package app.tasks;

import shape.ShapePathBuilder;

/**
 * One edge of a shape. The plain treatment draws the edge as a straight line; subclasses draw
 * another outline along it.
 */
public class EdgeTreatment {
    /** Which treatment this is (the cradle passes 5). */
    public final int kind;

    public EdgeTreatment(int kind) {
        this.kind = kind;
    }

    /**
     * Writes the edge from (0, 0) to (length, 0) into shapePath. interpolation runs from 0 (flat)
     * to 1 (the full outline).
     */
    public void buildEdgePath(float length, float interpolation, ShapePathBuilder shapePath) {
        // The plain edge ignores interpolation and draws only the straight segment, assuming the
        // path already stands at (0, 0).
        shapePath.lineTo(length, 0.0f);
    }
}
