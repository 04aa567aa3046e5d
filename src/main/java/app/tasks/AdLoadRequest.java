package app.tasks;

/**
 * An ad request; f is its loader.
 */
public class AdLoadRequest {
    public final AdRequestLoader f;

    public AdLoadRequest(AdRequestLoader f) {
        this.f = f;
    }
}
