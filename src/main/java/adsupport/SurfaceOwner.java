/*
 * Keeps one SurfaceRenderer, fixed at construction and never replaced.
 */
package adsupport;

/**
 * Holds the renderer that draws a video onto a surface.
 */
public class SurfaceOwner {
    public final SurfaceRenderer renderer;

    public SurfaceOwner(SurfaceRenderer renderer) {
        this.renderer = renderer;
    }
}
