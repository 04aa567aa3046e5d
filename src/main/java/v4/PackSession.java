package v4;

/**
 * A pack download session: its id a, the app version b that started it, and its pack c.
 */
public class PackSession {
    public final int a;
    public final int b;
    public final PackState c;

    public PackSession(int a, int b, PackState c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
