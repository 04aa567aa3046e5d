package v4;

/**
 * A pack download session: its id a, the app version b that started it, and its pack c.
 */
public class s0_2 {
    public final int a;
    public final int b;
    public final r0_2 c;

    public s0_2(int a, int b, r0_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
