package v4;

import java.util.List;

/**
 * A slice of a pack: id a, uncompressed hash b and size c, chunks d, compression format e and
 * patch format f.
 */
public class PackSlice {
    public final String a;
    public final String b;
    public final long c;
    public final List<PackChunk> d;
    public final int e;
    public final int f;

    public PackSlice(String a, String b, long c, List<PackChunk> d, int e, int f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
