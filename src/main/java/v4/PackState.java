/*
 * One pack's download state. Every field is fixed except status, which updates change in place.
 */
package v4;

import java.util.List;

/**
 * The download state of a pack: its name, version, status, total bytes, slices and version tag.
 */
public class PackState {
    public final String name;
    public final long version;
    /**
     * Mutable so a session update can move the pack on, for example from 2 to 3, without building
     * a new PackState.
     */
    public int status;
    public final long totalBytes;
    public final List<PackSlice> slices;
    public final String versionTag;

    public PackState(String name, long version, int status, long totalBytes, List<PackSlice> slices, String versionTag) {
        this.name = name;
        this.version = version;
        this.status = status;
        this.totalBytes = totalBytes;
        this.slices = slices;
        this.versionTag = versionTag;
    }
}
