package v4;

/**
 * A chunk of a pack slice; a says that it has been downloaded.
 */
public class PackChunk {
    public boolean a;

    public PackChunk(boolean a) {
        this.a = a;
    }
}
