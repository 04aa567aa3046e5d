package adsupport;

/**
 * Draws a video onto a surface.
 */
public interface SurfaceRenderer {
}
