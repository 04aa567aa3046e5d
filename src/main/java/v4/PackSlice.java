/*
 * Immutable description of one slice: its id, uncompressed hash and size, its chunk list, and
 * integer compression and patch formats.
 */
package v4;

import java.util.List;

/**
 * A slice of a pack: its id, uncompressed hash and size, chunks, compression format and patch
 * format.
 */
public class PackSlice {
    public final String id;
    public final String uncompressedHash;
    public final long uncompressedSize;
    public final List<PackChunk> chunks;
    public final int compressionFormat;
    public final int patchFormat;

    public PackSlice(String id, String uncompressedHash, long uncompressedSize, List<PackChunk> chunks, int compressionFormat, int patchFormat) {
        this.id = id;
        this.uncompressedHash = uncompressedHash;
        this.uncompressedSize = uncompressedSize;
        // The list reference is stored as given, so chunk flags changed through it show in this
        // slice.
        this.chunks = chunks;
        this.compressionFormat = compressionFormat;
        this.patchFormat = patchFormat;
    }
}
