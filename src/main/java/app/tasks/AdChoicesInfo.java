/*
 * Immutable holder of the AdChoices placement code, fixed at construction.
 */
package app.tasks;

/**
 * The AdChoices icon of a native ad, with the corner it is placed in (see
 * NativeViewRenderer.applyPlacement).
 */
public class AdChoicesInfo {
    public final int placement;

    public AdChoicesInfo(int placement) {
        this.placement = placement;
    }
}
