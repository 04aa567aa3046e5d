package v4;

import java.util.List;

/**
 * The download state of a pack: name a, version b, status d, total bytes e, slices f and version
 * tag g.
 */
public class PackState {
    public final String a;
    public final long b;
    public int d;
    public final long e;
    public final List<PackSlice> f;
    public final String g;

    public PackState(String a, long b, int d, long e, List<PackSlice> f, String g) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
