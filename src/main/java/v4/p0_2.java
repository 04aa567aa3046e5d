package v4;

/**
 * A chunk of a pack slice; a says that it has been downloaded.
 */
public class p0_2 {
    public boolean a;

    public p0_2(boolean a) {
        this.a = a;
    }
}
