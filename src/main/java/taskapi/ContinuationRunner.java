/*
 * Pairs a continuation with the TaskResult it feeds. The continuation reads a finished PendingTask
 * and either gives a value or throws.
 */
package taskapi;

/**
 * Runs a continuation on a finished task and finishes the result task with what it gives.
 */
public class ContinuationRunner {
    public final Continuation continuation;
    public final TaskResult resultTask;

    public ContinuationRunner(Continuation continuation, TaskResult resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    public interface Continuation {
        Object then(PendingTask task) throws Exception;
    }
}
