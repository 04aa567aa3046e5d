/*
 * Task that closes a session's extraction. Its pack name, version code and version tag match the
 * arguments of CompletionHandler.PackStore.finishPack.
 */
package extraction;

/**
 * Marks a pack as fully extracted at its version.
 */
public class CompletionTask extends ExtractionTask {
    public final String packName;
    public final long versionCode;
    public final String versionTag;

    public CompletionTask(int sessionId, String packName, long versionCode, String versionTag) {
        super(sessionId);
        this.packName = packName;
        this.versionCode = versionCode;
        this.versionTag = versionTag;
    }
}
