/*
 * Handler for completion tasks in the extractor loop. It keeps the PackStore that records a
 * finished pack by name, version code and version tag.
 */
package extraction;

import app.tasks.TaskRunnable;

/**
 * Handles a completion task: the pack store records the pack as finished.
 */
public class CompletionHandler implements ExtractorLoop.Handler<CompletionTask> {
    public final PackStore packStore;

    public CompletionHandler(PackStore packStore) {
        this.packStore = packStore;
    }

    @Override
    public void handle(CompletionTask task) {
        // Builds a TaskRunnable from this handler and the task, and runs it at once by calling run
        // directly instead of posting it.
        new TaskRunnable(this, task).run();
    }

    /**
     * Where the extracted packs are kept.
     */
    public interface PackStore {
        void finishPack(String packName, long versionCode, String versionTag);
    }
}
