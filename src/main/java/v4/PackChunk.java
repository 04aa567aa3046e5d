/*
 * Mutable download flag for one chunk, so an update can mark the chunk downloaded in place.
 */
package v4;

/**
 * A chunk of a pack slice; downloaded says that it has been downloaded.
 */
public class PackChunk {
    public boolean downloaded;

    public PackChunk(boolean downloaded) {
        this.downloaded = downloaded;
    }
}
