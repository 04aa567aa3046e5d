/*
 * Holds a float helper that scales a difference by a factor and adds an offset.
 */
package math;

/**
 * Small float helpers for shape geometry.
 */
public class MathUtils {
    /** (a - b) * c + d; with a = 1 and b = t this blends c and d as (1 - t) * c + d. */
    public static float mulAdd(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
