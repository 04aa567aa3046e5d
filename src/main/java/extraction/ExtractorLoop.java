/*
 * Holds what one extraction loop needs: the task source, one handler per task kind, a supplier of
 * the SessionNotifier, and the session state that failures are written to. Completion has the
 * concrete CompletionHandler type and the other five kinds the generic Handler. handleFailure
 * writes SessionState.FAILED for a session under the state's lock.
 */
package extraction;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import logging.Logger;

/**
 * Takes extraction tasks from the task source and hands each to the handler for its kind; looping
 * is set while a loop runs. A failure marks its session failed.
 */
public class ExtractorLoop {
    public static final Logger logger = new Logger("ExtractorLoop");

    /**
     * Starts false; being atomic, it can be read and flipped from different threads without taking
     * the session lock.
     */
    public final AtomicBoolean looping = new AtomicBoolean(false);
    public final SessionState sessionState;
    public final TaskSource taskSource;
    /**
     * A Supplier rather than a notifier, so the notifier is fetched each time it is asked for
     * instead of being fixed at construction.
     */
    public final Supplier<SessionNotifier> notifierProvider;
    public final Handler<ChunkTask> chunkHandler;
    public final Handler<VerifyTask> verifyHandler;
    public final Handler<PatchTask> patchHandler;
    public final CompletionHandler completionHandler;
    public final Handler<MoveTask> moveHandler;
    public final Handler<CleanupTask> cleanupHandler;

    public ExtractorLoop(SessionState sessionState, TaskSource taskSource, Supplier<SessionNotifier> notifierProvider,
            Handler<ChunkTask> chunkHandler, Handler<VerifyTask> verifyHandler, Handler<PatchTask> patchHandler,
            CompletionHandler completionHandler, Handler<MoveTask> moveHandler, Handler<CleanupTask> cleanupHandler) {
        this.sessionState = sessionState;
        this.taskSource = taskSource;
        this.notifierProvider = notifierProvider;
        this.chunkHandler = chunkHandler;
        this.verifyHandler = verifyHandler;
        this.patchHandler = patchHandler;
        this.completionHandler = completionHandler;
        this.moveHandler = moveHandler;
        this.cleanupHandler = cleanupHandler;
    }

    /**
     * The write runs inside runLocked so it can't race other locked calls on the same map, such as
     * session updates; a later status write for the same id replaces FAILED.
     */
    public void handleFailure(int sessionId, Exception error) {
        sessionState.runLocked(() -> sessionState.statuses.put(sessionId, SessionState.FAILED));
    }

    /**
     * Gives the next task, or null when there is none.
     */
    public interface TaskSource {
        ExtractionTask next() throws ExtractionException;
    }

    /**
     * The bound T lets each handler take its own task subclass, and handle may throw any
     * Exception.
     */
    public interface Handler<T extends ExtractionTask> {
        void handle(T task) throws Exception;
    }
}
