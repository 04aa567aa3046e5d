package taskapi;

/**
 * A task whose outcome is read once it has finished.
 */
public interface PendingTask {
    boolean isCanceled();

    /**
     * The result; throws TaskExecutionException, with the failure as its cause, when the task failed.
     */
    Object getResult();
}
