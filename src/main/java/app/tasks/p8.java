package app.tasks;

/**
 * An ad request; f is its loader.
 */
public class p8 {
    public final y20 f;

    public p8(y20 f) {
        this.f = f;
    }
}
