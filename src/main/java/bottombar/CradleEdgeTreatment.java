/*
 * Draws an edge as a straight line broken by a cradle: a small rounded corner, an arc around a
 * circle, a second corner, then a line to the end. horizontalOffset shifts the cradle from the
 * edge's middle. interpolation scales the corner size and the vertical offset. A zero fabDiameter,
 * or an offset that lifts the circle clear of the edge, gives a plain line.
 */
package bottombar;

import app.tasks.EdgeTreatment;
import math.MathUtils;
import shape.ShapePathBuilder;

public class CradleEdgeTreatment extends EdgeTreatment {
    public float fabDiameter;
    public float fabMargin;
    public float horizontalOffset;
    public float cradleVerticalOffset;
    public float roundedCornerRadius;

    public CradleEdgeTreatment(float fabMargin, float roundedCornerRadius, float cradleVerticalOffset) {
        super(5);
        this.fabMargin = fabMargin;
        this.roundedCornerRadius = roundedCornerRadius;
        this.cradleVerticalOffset = cradleVerticalOffset;
        if (cradleVerticalOffset < 0.0f) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.horizontalOffset = 0.0f;
    }

    @Override
    public void buildEdgePath(float length, float interpolation, ShapePathBuilder shapePath) {
        // With no diameter set there is no circle to cut around.
        if (this.fabDiameter == 0.0f) {
            shapePath.lineTo(length, 0.0f);
            return;
        }
        float two = 2;
        // The cradle radius is half the diameter plus one margin, so margin 5 and diameter 56 give
        // (10 + 56) / 2 = 33.
        float cradleRadius = (this.fabMargin * two + this.fabDiameter) / 2;
        float cornerSize = interpolation * this.roundedCornerRadius;
        float middle = length / two + this.horizontalOffset;
        float verticalOffset = MathUtils.mulAdd(1.0f, interpolation, cradleRadius, this.cradleVerticalOffset * interpolation);
        float verticalOffsetRatio = verticalOffset / cradleRadius;
        // Once the offset reaches the radius, the circle no longer crosses the edge, so no cutout
        // is drawn.
        if (verticalOffsetRatio >= 1.0f) {
            shapePath.lineTo(length, 0.0f);
            return;
        }
        float distanceBetweenCenters = cradleRadius + cornerSize;
        float distanceY = verticalOffset + cornerSize;
        // The horizontal gap between the cradle centre and each corner centre comes from
        // Pythagoras: radius 33, corner 8 and offset 0 give sqrt(41² − 8²) ≈ 40.2.
        float distanceX = (float) Math.sqrt((double) ((distanceBetweenCenters * distanceBetweenCenters) - (distanceY * distanceY)));
        float leftCenterX = middle - distanceX;
        float rightCenterX = middle + distanceX;
        // In that example cornerAngle ≈ atan(40.2 / 8) ≈ 78.7 and cutoutArcOffset ≈ 11.3, so the
        // cradle arc starts at 168.7 and sweeps 2 × 11.3 − 180 ≈ −157.4 degrees.
        float cornerAngle = (float) Math.toDegrees(Math.atan((double) (distanceX / distanceY)));
        float cutoutArcOffset = 90.0f - cornerAngle;
        float leftCornerStart = leftCenterX - cornerSize;
        // Left rounded corner, the cradle arc around the button, then the right rounded corner
        shapePath.lineTo(leftCornerStart, 0.0f);
        float cornerDiameter = cornerSize * two;
        shapePath.addArc(leftCornerStart, 0.0f, leftCenterX + cornerSize, cornerDiameter, 270.0f, cornerAngle);
        shapePath.addArc(middle - cradleRadius, -cradleRadius - verticalOffset, middle + cradleRadius, cradleRadius - verticalOffset, 180.0f - cutoutArcOffset, (two * cutoutArcOffset) - 180.0f);
        shapePath.addArc(rightCenterX - cornerSize, 0.0f, rightCenterX + cornerSize, cornerDiameter, 270.0f - cornerAngle, cornerAngle);
        shapePath.lineTo(length, 0.0f);
    }
}
